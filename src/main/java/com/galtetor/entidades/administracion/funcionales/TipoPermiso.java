/*
 * Minimal JPA entity that pairs a name with a list of EnumPermiso values. Its base state is
 * inherited from Entidad, and this class adds only plain getters and setters.
 */
package com.galtetor.entidades.administracion.funcionales;

import com.galtetor.entidades.administracion.estados.EnumPermiso;
import com.galtetor.jpa.entidades.Entidad;

import java.util.List;

import javax.persistence.Entity;

@Entity
public class TipoPermiso extends Entidad{


	private String nombre;
	private List <EnumPermiso> listaPermisos;
	
	public String getNombre() {
		return nombre;
	}
	public void setNombre(String nombre) {
		this.nombre = nombre;
	}
	public List<EnumPermiso> getListaPermisos() {
		return listaPermisos;
	}
	public void setListaPermisos(List<EnumPermiso> listaPermisos) {
		this.listaPermisos = listaPermisos;
	}
	
	
	
	

}

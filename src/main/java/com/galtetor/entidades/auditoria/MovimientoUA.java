/*
 * Audit record of a storage-unit movement, kept as plain text. The constructor copies into string
 * columns the names of the moved unit, its origin and destination parents and the user. The record
 * therefore keeps those names even if the units later change. Either a level-3 or a level-2 unit
 * can be the one recorded, and JPA uses the no-argument constructor.
 */
package com.galtetor.entidades.auditoria;

import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel1;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel2;
import com.galtetor.entidades.almacenamiento.UnidadAlmacenamientoNivel3;
import com.galtetor.jpa.entidades.Entidad;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

@Entity
public class MovimientoUA extends Entidad {

	private static final long serialVersionUID = 1L;

	@Column(nullable = true, length = 255)
	private String explicacion;

	@Column(nullable = false)
	@Temporal(TemporalType.TIMESTAMP)
	private Date fecha;

	@Column(nullable = true, length = 255)
	private String ua3;
	@Column(nullable = true, length = 255)
	private String ua2;

	@Column(nullable = true, length = 255)
	private String ua1Origen;
	@Column(nullable = true, length = 255)
	private String ua2Origen;

	@Column(nullable = true, length = 255)
	private String ua1Destino;
	@Column(nullable = true, length = 255)
	private String ua2Destino;

	@Column(nullable = true, length = 255)
	private String usuario;

	public MovimientoUA() {
	}

	/**
	 * Destination names come from the moved unit's current parents, so the new parent must already
	 * be set when this runs. Origin parents are passed in separately.
	 */
	public MovimientoUA(String explicacion, Date fecha, UnidadAlmacenamientoNivel3 ua3, UnidadAlmacenamientoNivel2 ua2, UnidadAlmacenamientoNivel1 ua1Origen, UnidadAlmacenamientoNivel2 ua2Origen, Usuario usuario) {
		this.explicacion = explicacion;
		this.fecha = fecha;

		// A level-3 unit fills ua3 and both destination names from its parent chain; a break
		// anywhere in that chain throws a NullPointerException.
		if (ua3 != null) {
			this.ua3 = ua3.getNombre();
			this.ua1Destino = ua3.getUnidadAlmacenamiento2().getUnidadAlmacenamiento1().getNombre();
			this.ua2Destino = ua3.getUnidadAlmacenamiento2().getNombre();
		}

		// A level-2 unit fills ua2 and ua1Destino. If both units are given this runs second, so
		// ua1Destino comes from ua2's parent while ua2Destino still comes from ua3.
		if (ua2 != null) {
			this.ua2 = ua2.getNombre();
			this.ua1Destino = ua2.getUnidadAlmacenamiento1().getNombre();
		}

		this.ua1Origen = ua1Origen == null ? null : ua1Origen.getNombre();
		this.ua2Origen = ua2Origen == null ? null : ua2Origen.getNombre();

		// A null user throws a NullPointerException here, after all other fields have been set.
		this.usuario = usuario.getNombre();
	}

	public String getExplicacion() {
		return explicacion;
	}

	public void setExplicacion(String explicacion) {
		this.explicacion = explicacion;
	}

	public Date getFecha() {
		return fecha;
	}

	public void setFecha(Date fecha) {
		this.fecha = fecha;
	}

	public String getUa3() {
		return ua3;
	}

	public void setUa3(String ua3) {
		this.ua3 = ua3;
	}

	public String getUa2() {
		return ua2;
	}

	public void setUa2(String ua2) {
		this.ua2 = ua2;
	}

	public String getUa1Origen() {
		return ua1Origen;
	}

	public void setUa1Origen(String ua1Origen) {
		this.ua1Origen = ua1Origen;
	}

	public String getUa2Origen() {
		return ua2Origen;
	}

	public void setUa2Origen(String ua2Origen) {
		this.ua2Origen = ua2Origen;
	}

	public String getUa1Destino() {
		return ua1Destino;
	}

	public void setUa1Destino(String ua1Destino) {
		this.ua1Destino = ua1Destino;
	}

	public String getUa2Destino() {
		return ua2Destino;
	}

	public void setUa2Destino(String ua2Destino) {
		this.ua2Destino = ua2Destino;
	}

	public String getUsuario() {
		return usuario;
	}

	public void setUsuario(String usuario) {
		this.usuario = usuario;
	}
}

/*
 * Makes shallow copies by reflection: each object is rebuilt with its no-argument constructor,
 * then every non-final field, inherited ones included, is copied by reference; lists are copied
 * element by element.
 */
package com.galtetor.ayudas.refleccion;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

public class Clonador implements Cloneable{
    
    public static Cloneable clonarObjeto(Cloneable objeto) throws IllegalAccessException, InstantiationException{
        if(objeto != null){
            Class clase = objeto.getClass();
            // A class without an accessible no-argument constructor makes this throw.
            Cloneable objetoNuevo = (Cloneable) clase.newInstance();
            for (Field field : RefleccionUtils.obtenerTodosFields(clase)) {
                if(!Modifier.isFinal(field.getModifiers())){
                    field.setAccessible(true);
                    // The copy shares referenced objects with the original.
                    field.set(objetoNuevo, field.get(objeto));
                }
            }
            return objetoNuevo;
        } else{
            return null;
        }
    }
    
    public static List<Cloneable> clonarLista(List<Cloneable> lista) throws InstantiationException, IllegalAccessException{
        // Null or empty input gives a new empty list, not null.
        if(lista == null || lista.isEmpty()){
            return new ArrayList<Cloneable>();
        }
        List<Cloneable> listaNueva = new ArrayList<Cloneable>();
        for (Cloneable objeto : lista) {
            // Null elements stay null.
            listaNueva.add(clonarObjeto(objeto));
        }
        return listaNueva;
    }
    
}

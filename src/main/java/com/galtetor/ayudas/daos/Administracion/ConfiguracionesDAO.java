/*
 * Reads named settings out of one configuration group and returns them as strings. The group is
 * either passed in or looked up by its name through JPAManager. The instance getters hand that
 * group to the static getters, and each static getter scans the group's Configuracion list for one
 * fixed key. The SMTP password is stored encrypted and is decrypted with Cifrador before it is
 * returned.
 */
package com.galtetor.ayudas.daos.Administracion;

import com.galtetor.ayudas.seguridad.Cifrador;
import com.galtetor.entidades.administracion.otros.Configuracion;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.jpa.utilidades.JPAManager;

import java.util.HashMap;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public class ConfiguracionesDAO {
        
    GruposConf gruposConf;
    
    /**
     * Rejects a null group at construction, so every instance getter can dereference it without
     * checking again.
     */
    public ConfiguracionesDAO(GruposConf gruposConf){
        if(gruposConf == null)
            throw new NullPointerException("Grupo de Configuracion no puede ser Nulo");
        this.gruposConf = gruposConf;
    }
    
    public ConfiguracionesDAO(String nombreConfiguracion){
        // The query result is cast straight to GruposConf. If the lookup yields null, the check
        // below throws, so a constructed instance never holds a null group.
        gruposConf = (GruposConf) new JPAManager().ejecutarQuery("SELECT gc FROM GruposConf gc WHERE gc.nombre=:nombre", new HashMap<String, Object>() {{put("nombre", nombreConfiguracion);}});
        if(gruposConf == null)
            throw new NullPointerException("Grupo de Configuracion no puede ser Nulo");
        this.gruposConf = gruposConf;
    }
    
    public String getRutaRepositorio(){
        return (getRutaRepositorio(gruposConf));
    }
    
    public String getSmtpHost(){
        return (getSmtpHost(gruposConf));
    }
    
    public  String getSmtpPort(){
        return getSmtpPort(gruposConf);
    }
    
    public  String getSmtpUser(){
        return getSmtpUser(gruposConf);
    }
   
    public String getSmtpPass(){
        return getSmtpPass(gruposConf);
    }
    
    public String getDiasVencimiento(){
        return getDiasVencimiento(gruposConf);
    }
    
    public String getURLSoa(){
        return getURLSoa(gruposConf);
    }
    
    public String getMetodoSoa(){
        return getMetodoSoa(gruposConf);
    }
    
    public static String getRutaRepositorio(GruposConf gruposConf){
        return getValor(gruposConf.getConfiguracion(), "RUTA_REPOSITORIO");
    }
    
    public static String getSmtpHost(GruposConf gruposConf){
        return getValor(gruposConf.getConfiguracion(), "HostSmtp");
    }
    
    public static String getSmtpPort(GruposConf gruposConf){
        return getValor(gruposConf.getConfiguracion(), "PortSmtp");
    }
    
    public static String getSmtpUser(GruposConf gruposConf){
        return getValor(gruposConf.getConfiguracion(), "UserSmtp");
    }
    
    /**
     * Any exception from reading or decrypting the stored value is logged at SEVERE and turned
     * into a null return. Callers therefore get null instead of an exception when decryption
     * fails.
     */
    public static String getSmtpPass(GruposConf gruposConf){
        try {
            return Cifrador.Desencriptar(getValor(gruposConf.getConfiguracion(), "PassSmtp"));
        } catch (Exception ex) {
            Logger.getLogger(ConfiguracionesDAO.class.getName()).log(Level.SEVERE, null, ex);
        }
        return null;
    }
    
    public static String getDiasVencimiento(GruposConf gruposConf){
        return getValor(gruposConf.getConfiguracion(), "VENCIMIENTO_DIAS");
    }

    public static String getURLSoa(GruposConf gruposConf){
        return getValor(gruposConf.getConfiguracion(), "URL_SOA");
    }
    
    public static String getMetodoSoa(GruposConf gruposConf){
        return getValor(gruposConf.getConfiguracion(), "METODO_SOA");
    }
    
    /**
     * Linear scan with an exact, case-sensitive name match. The first entry with that name wins,
     * and null means that no entry matched. A null list, or an entry with a null name, makes the
     * loop throw a NullPointerException.
     */
    private static String getValor(List<Configuracion> configuraciones, String nombre){
        for (Configuracion configuracione : configuraciones) {
            if(configuracione.getNombre().equals(nombre)){
                return configuracione.getValor();
            }
        }        
        return null;
    }
}

/*
 * Copies stored document files into a temporary folder inside the web application and writes
 * uploaded content back to storage. inicializar resolves that folder once per view, and the other
 * methods build their paths from rutaFisica, so it must be set first. Stored files sit under the
 * repository path configured for the document's expediente type and are named by document id.
 * Temporary copies get random names, and the last one generated is remembered so that
 * eliminarUltimoContenido can remove it.
 */
package com.galtetor.ayudas.web;

import com.galtetor.ayudas.daos.Administracion.ConfiguracionesDAO;
import com.galtetor.entidades.funcionales.Documento;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.Serializable;
import java.security.SecureRandom;

import javax.annotation.PostConstruct;
import javax.faces.bean.ManagedBean;
import javax.faces.bean.ViewScoped;
import javax.faces.context.FacesContext;
import javax.servlet.ServletContext;

import org.apache.commons.io.FileUtils;

@ManagedBean
@ViewScoped
public class ContenidoManager implements Serializable {

    private static final SecureRandom ALEATORIO = new SecureRandom();

    private String rutaFisica;
    private String nombreUltimoContenido;

    @PostConstruct
    public void inicializar() {
        ServletContext servletContext = (ServletContext) FacesContext.getCurrentInstance().getExternalContext().getContext();
        // The trailing slash lets later code append a file name directly.
        this.rutaFisica = servletContext.getRealPath("/resources/temp") + "/";
        System.out.println(this.rutaFisica);
    }
    
    public String generarContenido(Documento doc) throws IOException{
        if (doc == null)
            throw new NullPointerException("Documento no puede ser nulo");

        String rutaRepositorio = ConfiguracionesDAO.getRutaRepositorio(doc.getExpediente().getTipoExpediente().getGruposConf());
        
        // The name is two random numbers plus the file type, for example "5000000-42.pdf". It is
        // recorded before the copy, so it is set even when nothing gets copied.
        String nombreContenidoTemporal = generarCodigoAleatorio() + "-" + generarCodigoAleatorio() + "." + doc.getTipoArchivo();
        this.nombreUltimoContenido = nombreContenidoTemporal;
        
        File documento = new File(rutaRepositorio + "/" + doc.getId());
        File documentoTemporal = new File(this.rutaFisica + nombreContenidoTemporal);
        System.out.println("Ruta del Repositorio->" + documento.getAbsolutePath());
        System.out.println("Ruta para el guardado->" + documentoTemporal.getAbsolutePath());
        // When the stored file is missing, no temporary file is made but the name is still
        // returned, and a later eliminarContenido with that name returns false.
        if(documento.exists()){
            if (!new File(this.rutaFisica).exists())
                new File(this.rutaFisica).mkdirs();
                        
            documentoTemporal.createNewFile();
            InputStream inputStream = new FileInputStream(documento);
            FileUtils.copyInputStreamToFile(inputStream, documentoTemporal);
        }
        return nombreContenidoTemporal;
    }

    public void guardarDocumento (Documento doc, InputStream contenido) throws IOException{
        String repositorio = ConfiguracionesDAO.getRutaRepositorio(doc.getExpediente().getTipoExpediente().getGruposConf());

        File documento =  new File(repositorio + "/" + doc.getId());
        // Any existing file for this id is replaced by the new content.
        if(documento.exists())
            documento.delete();
        documento.createNewFile();
        FileUtils.copyInputStreamToFile(contenido, documento);
    }
    
    public boolean eliminarContenido(String nombreContenidoTemporal){
        File contenidoTemporal =  new File(rutaFisica + nombreContenidoTemporal); 
        // Returns true when the file existed, whatever the result of delete.
        if(contenidoTemporal.exists()){
            contenidoTemporal.delete();
            return true;
        }
        return false;      
    }
    
    public boolean eliminarUltimoContenido(){
        return this.eliminarContenido(this.nombreUltimoContenido);
    }

    private long generarCodigoAleatorio() {
        // nextDouble lies in [0, 1), so the result ranges from 1 to 9999999. For 0.5, 0.5 ×
        // 9999999 truncates to 4999999, giving 5000000.
        return 1 + (long) (ALEATORIO.nextDouble() * (10000000 - 1));
    }

    public String getRutaFisica() {
        return rutaFisica;
    }

    public void setRutaFisica(String rutaFisica) {
        this.rutaFisica = rutaFisica;
    }

    public String getNombreUltimoContenido() {
        return nombreUltimoContenido;
    }

    public void setNombreUltimoContenido(String nombreUltimoContenido) {
        this.nombreUltimoContenido = nombreUltimoContenido;
    }
      
}

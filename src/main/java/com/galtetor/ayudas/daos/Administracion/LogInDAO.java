/*
 * Logs a user into one product, but only after checking that the product's license is tied to this
 * machine's disk volume. Session first decrypts the stored licenses to find the volume ID
 * registered for the product. It then runs the Windows vol command to read the local serial. Only
 * if the two match does it go on to check the user: the user must exist, hold the role the product
 * needs, have no session open from another IP, and give the password that matches the stored one
 * once it is decrypted. Every outcome is a LogInObject built by one shared instance, and a
 * successful login records the caller's IP on the user.
 */
package com.galtetor.ayudas.daos.Administracion;

import com.galtetor.ayudas.daos.funcionales.UsuarioDAO;
import com.galtetor.ayudas.objetos.LogInObject;
import com.galtetor.ayudas.objetos.enums.Productos;
import com.galtetor.ayudas.seguridad.Cifrador;
import com.galtetor.entidades.administracion.otros.Licencia;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.jpa.utilidades.JPAManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.faces.application.FacesMessage;
import javax.faces.context.FacesContext;
import javax.servlet.http.HttpServletRequest;

public class LogInDAO {
    
    private String usuario;
    private String contrasena;
    private Productos productos;
    
    private final UsuarioDAO usuarioDAO = new UsuarioDAO();
    /**
     * Set by cargarVolumenID. It stays null when no license decrypts to this product's name, and
     * then the serial comparison in Session fails and the license is reported invalid.
     */
    private String VOLUMEN_ID;
    private LogInObject logInObject = new LogInObject();

    public LogInDAO(String usuario, String contrasena, Productos productos) {
        this.usuario = usuario;
        this.contrasena = contrasena;
        this.productos = productos;
    }
    

    /**
     * Decrypts every license row and compares it with the product. If several rows belong to the
     * product, the last one read wins. A decryption exception ends the loop, is logged, and keeps
     * whatever value was set before it.
     */
    private void cargarVolumenID() {
        List<Licencia> l = new JPAManager().ejecutarQuery("SELECT l FROM Licencia l", null, -1);
        try {
            for (Licencia l1 : l) {
                if (Cifrador.Desencriptar(l1.getC1()).equals(productos.name())) {
                    VOLUMEN_ID = Cifrador.Desencriptar(l1.getC2());
                }
            }
        } catch (Exception ex) {
            Logger.getLogger(LogInDAO.class.getName()).log(Level.SEVERE, null, ex);
        }                

    }
    
    public LogInObject Session() {
        cargarVolumenID();
        String serialVolumen = executeVolCommand();
        // The serial is taken from after the last ": " in the command output, or else after the
        // last "is ", then trimmed to drop the trailing line break. For output ending in "...:
        // XXXX-YYYY" this gives "XXXX-YYYY". Output with neither marker is replaced by a fixed
        // message text.
        if (serialVolumen.lastIndexOf(": ") != -1) {
            serialVolumen = serialVolumen.substring(serialVolumen.lastIndexOf(": ") + 2).trim();
        } else if (serialVolumen.lastIndexOf("is ") != -1) {
            serialVolumen = serialVolumen.substring(serialVolumen.lastIndexOf("is ") + 3).trim();
        } else {
            serialVolumen = "'No se pudo detectar'";
        }

        if (serialVolumen.equals(VOLUMEN_ID) || "".equals(VOLUMEN_ID)){
            // Needs a live JSF request, because the client IP is read from the current
            // FacesContext.
            HttpServletRequest httpServletRequest = (HttpServletRequest) FacesContext.getCurrentInstance().getExternalContext().getRequest();       
            String ip = httpServletRequest.getRemoteAddr();
            Usuario usuarioL = UsuarioDAO.buscarUsuarioCS_EX(usuario,-1L);

            if (usuarioL == null) {
                return logInObject.usuarioInvalido();
            }
            // Each product listed here rejects a user whose role for that product is null or
            // empty. Products without a case need no role.
            switch (productos) {
                //En caso sea un producto admin 
                case MPRODUCTOSADMIN:
                    if (usuarioL != null && !usuarioL.isEsAdministrador()) {
                        return logInObject.noAdmin();
                    }
                    break;
                case MGESTION:
                    if(usuarioL.getRolMGestion() == null || usuarioL.getRolMGestion().isEmpty())
                        return logInObject.rolInvalido();
                    break;
                case MDOCUMENTOS:
                    if(usuarioL.getRolMDocumentos() == null || usuarioL.getRolMDocumentos().isEmpty())
                        return logInObject.rolInvalido();
                    break;
                case MARCHIVO:
                    if(usuarioL.getRolMArchivo() == null || usuarioL.getRolMArchivo().isEmpty())
                        return logInObject.rolInvalido();
                    break;
                case MCLIENTE:
                    if(usuarioL.getRolMCliente() == null || usuarioL.getRolMCliente().isEmpty())
                        return logInObject.rolInvalido();
                    break;
            }
            if (usuarioL != null) {
                // A non-empty stored IP marks an open session. A login from any other address is
                // refused and also adds an error message to the JSF context, while a login from
                // the same address is allowed through.
                if (usuarioL.getIpSesion() != null && !usuarioL.getIpSesion().equals("")) {
                    if (!ip.equals(usuarioL.getIpSesion())) {
                        FacesContext.getCurrentInstance().addMessage(null, new FacesMessage(FacesMessage.SEVERITY_ERROR, "Error", "La sesión ya está activa en otro equipo"));
                        return  logInObject.sessionActiva();
                    }
                }

                // The role and session checks run before this comparison, so those refusals are
                // returned whatever password was entered.
                if (Cifrador.descifrar(usuarioL.getContrasena()).equals(contrasena)) {
                    usuarioL.setIpSesion(ip);
                    // Only a user that already has an id is written back with the new session IP.
                    // Otherwise the IP is set only on the object that is returned.
                    if (usuarioL.getId() != null) {
                        UsuarioDAO.actualizarUsuario(usuarioL);
                    }

                    return logInObject.accesoValido(usuarioL);
                } else {
                    return logInObject.contrasenaInvalida();
                }

            } else {
                return  logInObject.usuarioInvalido();
            }
        }else{
            return  logInObject.licenciaInvalida();
        }
    }

    /* Funcion para llamar al CMD y obtener la ID volumen de HDD : C */
    private String executeVolCommand() {
        // Collects the command's standard output line by line. On an IOException the stack trace
        // is printed and whatever was read so far is returned, possibly nothing. Session then
        // finds no marker in it and treats the serial as undetected.
        String NEWLINE = System.getProperty("line.separator");
        StringBuilder buffer = new StringBuilder();
        try {
            Process pb = new ProcessBuilder("cmd", "/c", "vol").start();
            InputStream in = pb.getInputStream();
            BufferedReader br = new BufferedReader(new InputStreamReader(in));

            String line = null;
            while ((line = br.readLine()) != null) {
                buffer.append(line).append(NEWLINE);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return buffer.toString();
    }
}

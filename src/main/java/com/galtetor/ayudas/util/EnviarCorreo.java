/*
 * Sends one email through an authenticated SMTP server with STARTTLS, packaged as a Runnable so it
 * can be handed to a thread or executor. The constructor stores the sender account, host, port,
 * recipients, subject, body and optional attachment paths. run() builds a session from these,
 * writes either a plain-text message or a multipart message with attachments, and sends it.
 * Messaging failures are logged, not thrown, so run() returns normally either way.
 */
package com.galtetor.ayudas.util;

import java.io.UnsupportedEncodingException;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.activation.DataHandler;
import javax.activation.FileDataSource;
import javax.mail.Authenticator;
import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.PasswordAuthentication;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

public class EnviarCorreo implements Runnable {

    protected final String destinos;
    protected final String nombre;
    protected final String contrasena;
    protected final String correo;
    protected final String dominio;
    protected final String puerto;
    protected final String asunto;
    protected final String contenido;
    /**
     * Not final, unlike the other fields; null means no attachments, and run() checks for that.
     */
    protected String[] anexos;

    public EnviarCorreo(String destinos, String nombre, String contrasena, String correo, String dominio, String puerto, String asunto, String contenido, String[] anexos) {
        this.destinos = destinos;
        this.nombre = nombre;
        this.contrasena = contrasena;
        this.correo = correo;
        this.dominio = dominio;
        this.puerto = puerto;
        this.asunto = asunto;
        this.contenido = contenido;
        this.anexos = anexos;
    }

    /**
     * Passes null attachments, so run() sends a plain-text message.
     */
    public EnviarCorreo(String destinos, String nombre, String contraseña, String correo, String dominio, String puerto, String asunto, String contenido) {
        this(destinos, nombre, contraseña, correo, dominio, puerto, asunto, contenido, null);
    }

    /**
     * Session.getInstance builds a new session on each call; the authenticator returns the given
     * account and password whenever the server asks for credentials.
     */
    protected Session getsesion(String dominio, String puerto, final String correo, final String contraseña) {
        Properties propiedades = new Properties();
        propiedades.put("mail.smtp.auth", "true");
        propiedades.put("mail.smtp.starttls.enable", "true");
        propiedades.put("mail.smtp.host", dominio);
        propiedades.put("mail.smtp.port", puerto);
        Session sesion = Session.getInstance(propiedades, new Authenticator() {
            protected PasswordAuthentication getPasswordAuthentication() {
                return new PasswordAuthentication(correo, contraseña);
            }
        });
        return sesion;
    }

    /**
     * The body text becomes the first part, followed by one part per path in array order; an empty
     * array yields a multipart holding only the text.
     */
    protected MimeMultipart getanexos(String[] anexos, String contenido) throws MessagingException {
        BodyPart texto = new MimeBodyPart();
        texto.setText(contenido);
        BodyPart[] archivos = new BodyPart[anexos.length];
        for (int i = 0; i < anexos.length; i++) {
            archivos[i] = new MimeBodyPart();
            archivos[i].setDataHandler(new DataHandler(new FileDataSource(anexos[i])));
            // The file name is whatever follows the last "/", e.g. "/tmp/a/informe.pdf" gives
            // "informe.pdf"; a path using backslashes keeps its whole string as the name.
            String[] rutaanexo = anexos[i].split("/");
            archivos[i].setFileName(rutaanexo[rutaanexo.length - 1]);
        }
        MimeMultipart multiparte = new MimeMultipart();
        multiparte.addBodyPart(texto);
        for (BodyPart body : archivos) {
            multiparte.addBodyPart(body);
        }
        return multiparte;

    }

    @Override
    public void run() {
        try {
            MimeMessage mensaje = new MimeMessage(getsesion(this.dominio, this.puerto, this.correo, this.contrasena));
            try {
                // If the display name cannot be encoded, the error is logged and the message goes
                // on without a From address.
                mensaje.setFrom(new InternetAddress(this.correo, this.nombre));
            } catch (UnsupportedEncodingException ex) {
                Logger.getLogger(EnviarCorreo.class.getName()).log(Level.SEVERE, null, ex);
            }
            // The String overload parses the value as an address list, so destinos may hold
            // several comma-separated addresses.
            mensaje.addRecipients(Message.RecipientType.TO, destinos);
            mensaje.setSubject(asunto);
            // A non-null attachment array switches the message to multipart content; otherwise it
            // is plain text.
            if (this.anexos != null) {
                mensaje.setContent(getanexos(this.anexos, this.contenido));
            } else {
                mensaje.setText(this.contenido);
            }
            Transport.send(mensaje);
            System.out.println("Mensaje enviado");
        } catch (MessagingException ex) {
            Logger.getLogger(EnviarCorreo.class.getName()).log(Level.SEVERE, null, ex);
        }
    }

    public String getDestinos() {
        return destinos;
    }

    public String getNombre() {
        return nombre;
    }

    public String getContrasena() {
        return contrasena;
    }

    public String getCorreo() {
        return correo;
    }

    public String getDominio() {
        return dominio;
    }

    public String getPuerto() {
        return puerto;
    }

    public String getAsunto() {
        return asunto;
    }

    public String getContenido() {
        return contenido;
    }

    public String[] getAnexos() {
        return anexos;
    }

}

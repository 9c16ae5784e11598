/*
 * Sends mail through EnviarCorreo to a GreenMail SMTP server and then inspects what the server
 * received. Each test starts a fresh server on a free port, and the server is stopped afterwards.
 * The constructor takes the recipients as one comma-separated string, then the sender name,
 * password, sender address, host, port as a string, subject and body, and optionally an array of
 * attachment paths; run performs the send.
 */
package com.galtetor.ayudas.util;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.nio.file.Files;
import java.nio.file.Path;

import javax.mail.BodyPart;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

public class EnviarCorreoTest {

    private GreenMail smtp;
    private String puerto;

    @BeforeEach
    void iniciarServidor() {
        smtp = new GreenMail(ServerSetupTest.SMTP.dynamicPort());
        // The account's login is its own address, and EnviarCorreo must present this address and
        // password for the server to accept mail.
        smtp.setUser("robot@mayuda.test", "robot@mayuda.test", "secreto");
        smtp.start();
        // Kept as a String because EnviarCorreo takes the port in that form.
        puerto = String.valueOf(smtp.getSmtp().getPort());
    }

    @AfterEach
    void detenerServidor() {
        smtp.stop();
    }

    @Test
    void entregaCuerpoYAnexoACadaDestino() throws Exception {
        Path anexo = Files.createTempDirectory("correo").resolve("informe.txt");
        Files.writeString(anexo, "contenido del informe");

        new EnviarCorreo("ana@mayuda.test, luis@mayuda.test", "Robot", "secreto", "robot@mayuda.test", "127.0.0.1", puerto,
                "Aviso", "Hola", new String[]{anexo.toString()}).run();

        MimeMessage[] recibidos = smtp.getReceivedMessages();
        // GreenMail stores one copy per recipient, so two addresses give two messages, and each
        // message lists both recipients.
        assertEquals(2, recibidos.length);
        MimeMessage m = recibidos[0];
        assertEquals("Aviso", m.getSubject());
        assertEquals(new InternetAddress("robot@mayuda.test", "Robot"), m.getFrom()[0]);
        assertEquals(2, m.getAllRecipients().length);
        MimeMultipart partes = (MimeMultipart) m.getContent();
        // Part 0 holds the body and part 1 holds the attachment, which is named after the last
        // element of the file's path.
        assertEquals("Hola", GreenMailUtil.getBody(partes.getBodyPart(0)));
        BodyPart adjunto = partes.getBodyPart(1);
        assertEquals("informe.txt", adjunto.getFileName());
        assertEquals("contenido del informe", GreenMailUtil.getBody(adjunto));
    }

    @Test
    void textoSinAnexosYClaveErroneaNoEntrega() throws Exception {
        // With a wrong password no mail is delivered, and run returns without throwing, since the
        // test goes on.
        new EnviarCorreo("ana@mayuda.test", "Robot", "otra", "robot@mayuda.test", "127.0.0.1", puerto, "Aviso", "Hola").run();
        assertEquals(0, smtp.getReceivedMessages().length);

        new EnviarCorreo("ana@mayuda.test", "Robot", "secreto", "robot@mayuda.test", "127.0.0.1", puerto, "Aviso", "Hola").run();
        // With no attachments, the whole message body is just the text.
        assertEquals("Hola", GreenMailUtil.getBody(smtp.getReceivedMessages()[0]));
    }
}

package com.galtetor.ayudas.seguridad;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Descifra los valores que se guardan cifrados (contraseñas de usuario, clave SMTP, licencia).
 * Formato: AES/GCM/NoPadding; los 12 primeros bytes son el IV y el resto el texto cifrado con su
 * etiqueta de 128 bits. La clave AES es el SHA-256 (UTF-8) del texto de la propiedad de sistema
 * cifrador.clave o, si no está definida, de CLAVE_POR_DEFECTO.
 */
public class Cifrador {

    // Solo para desarrollo; en producción se define -Dcifrador.clave.
    private static final String CLAVE_POR_DEFECTO = "mAyuda-clave-por-defecto";
    private static final int LARGO_IV = 12;
    private static final int LARGO_ETIQUETA = 128;

    /**
     * Descifra un texto en Base64 con el formato descrito arriba.
     */
    public static String Desencriptar(String texto) throws Exception {
        return descifrarBytes(Base64.getDecoder().decode(texto));
    }

    /**
     * Descifra los bytes tal como se guardan (sin Base64). Si no se pueden descifrar lanza
     * IllegalStateException; nunca devuelve un valor que pueda coincidir con una contraseña.
     */
    public static String descifrar(byte[] datos) {
        try {
            return descifrarBytes(datos);
        } catch (GeneralSecurityException ex) {
            throw new IllegalStateException("No se pudo descifrar el valor", ex);
        }
    }

    private static String descifrarBytes(byte[] datos) throws GeneralSecurityException {
        String texto = System.getProperty("cifrador.clave", CLAVE_POR_DEFECTO);
        byte[] clave = MessageDigest.getInstance("SHA-256").digest(texto.getBytes(StandardCharsets.UTF_8));
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(clave, "AES"), new GCMParameterSpec(LARGO_ETIQUETA, datos, 0, LARGO_IV));
        return new String(cipher.doFinal(datos, LARGO_IV, datos.length - LARGO_IV), StandardCharsets.UTF_8);
    }
}

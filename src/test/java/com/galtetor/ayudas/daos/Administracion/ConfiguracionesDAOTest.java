/*
 * Checks that ConfiguracionesDAO returns every configuration entry of one GruposConf, whether the
 * group is found by name or passed as an entity, and that the SMTP password comes back as
 * plaintext. The helper cifrar produces ciphertext in the layout its comment names, keyed from the
 * cifrador.clave system property. The first test must set that property before calling cifrar and
 * clears it in finally. The second test covers a name with no group and a group saved with only a
 * path.
 */
package com.galtetor.ayudas.daos.Administracion;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import com.galtetor.Datos;
import com.galtetor.entidades.administracion.estados.TipoNombreConfiguracion;
import com.galtetor.entidades.administracion.otros.Configuracion;
import com.galtetor.entidades.administracion.otros.GruposConf;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.junit.jupiter.api.Test;

public class ConfiguracionesDAOTest {

    /** Solo para la prueba: cifra como lo lee Cifrador (AES/GCM, IV de 12 bytes delante, Base64). */
    static String cifrar(String texto) throws Exception {
        // The AES key is the 32-byte SHA-256 digest of the property's UTF-8 bytes, so a passphrase
        // of any length gives an AES-256 key; if the property is unset, getProperty returns null
        // and getBytes throws.
        byte[] clave = MessageDigest.getInstance("SHA-256").digest(System.getProperty("cifrador.clave").getBytes(StandardCharsets.UTF_8));
        byte[] iv = new byte[12];
        // A new random 12-byte IV on each call, so encrypting the same text twice gives different
        // output.
        new SecureRandom().nextBytes(iv);
        Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
        // The 128-bit GCM tag is appended by doFinal to the ciphertext.
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(clave, "AES"), new GCMParameterSpec(128, iv));
        byte[] cifrado = cipher.doFinal(texto.getBytes(StandardCharsets.UTF_8));
        // Layout is IV then ciphertext plus tag, Base64-encoded; for "secreto" (7 bytes) that is
        // 12 + 7 + 16 = 35 bytes before encoding.
        return Base64.getEncoder().encodeToString(ByteBuffer.allocate(12 + cifrado.length).put(iv).put(cifrado).array());
    }

    @Test
    void leeCadaAjusteDelGrupoConLaClaveSmtpDescifrada() throws Exception {
        System.setProperty("cifrador.clave", "clave de prueba");
        try {
            GruposConf gc = new GruposConf();
            gc.setNombre(Datos.unico("correo"));
            List<Configuracion> conf = new ArrayList<>();
            // Indexed by ordinal, so the array needs one value per TipoNombreConfiguracion
            // constant in declaration order; the fifth slot is the only encrypted one.
            String[] valores = {"/srv/repo", "127.0.0.1", "2525", "robot@local", cifrar("secreto"), "30", "http://localhost/soa", "consultar"};
            for (TipoNombreConfiguracion nombre : TipoNombreConfiguracion.values()) {
                conf.add(new Configuracion(0L, nombre, valores[nombre.ordinal()], gc));
            }
            gc.setConfiguracion(conf);
            Datos.guardar(gc);

            ConfiguracionesDAO porNombre = new ConfiguracionesDAO(gc.getNombre());
            // The expected list has the plaintext "secreto" where getSmtpPass sits, so the getter
            // must decrypt what was stored.
            assertEquals(List.of("/srv/repo", "127.0.0.1", "2525", "robot@local", "secreto", "30", "http://localhost/soa", "consultar"),
                    List.of(porNombre.getRutaRepositorio(), porNombre.getSmtpHost(), porNombre.getSmtpPort(), porNombre.getSmtpUser(),
                            porNombre.getSmtpPass(), porNombre.getDiasVencimiento(), porNombre.getURLSoa(), porNombre.getMetodoSoa()));
            // The entity constructor and the static getter have to reach the same stored values as
            // the name lookup.
            assertEquals("secreto", new ConfiguracionesDAO(gc).getSmtpPass());
            assertEquals("consultar", ConfiguracionesDAO.getMetodoSoa(gc));
        } finally {
            // Cleared even when an assertion fails, so the key does not carry into other tests.
            System.clearProperty("cifrador.clave");
        }
    }

    @Test
    void grupoInexistenteOAjusteAusente() {
        // With a name that matches no group, the constructor is expected to throw
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> new ConfiguracionesDAO(Datos.unico("no existe")));
        GruposConf soloRepositorio = Datos.gruposConf("/tmp");
        // For a group built by Datos.gruposConf with only a path, entries that were never stored
        // read as null from both the static and the instance getters.
        assertNull(ConfiguracionesDAO.getSmtpPass(soloRepositorio));
        assertNull(new ConfiguracionesDAO(soloRepositorio).getURLSoa());
    }
}

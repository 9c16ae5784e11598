/*
 * Runs one end-to-end pass: it stores a group configuration pointing at a new temporary folder, a
 * user inside a group, a case-file type readable by that group and a document type, then creates
 * one expediente and one document through the DAOs and searches for the expediente again. Every
 * name gets the same time-based suffix, so each run's rows have names different from earlier runs.
 * The steps run in this order because each object refers to objects stored before it.
 */
import com.galtetor.ayudas.daos.funcionales.BusquedasManager;
import com.galtetor.ayudas.daos.funcionales.DocumentoDAO;
import com.galtetor.ayudas.daos.funcionales.ExpedienteDAO;
import com.galtetor.entidades.administracion.funcionales.TipoDocumento;
import com.galtetor.entidades.administracion.funcionales.TipoExpediente;
import com.galtetor.entidades.administracion.otros.Configuracion;
import com.galtetor.entidades.administracion.otros.Grupo;
import com.galtetor.entidades.administracion.otros.GruposConf;
import com.galtetor.entidades.administracion.otros.Permiso;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.galtetor.entidades.funcionales.Documento;
import com.galtetor.entidades.funcionales.Expediente;
import com.galtetor.jpa.utilidades.JPAManager;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

/**
 * Ejemplo de uso de la biblioteca como lo haria un producto: crea un tipo de
 * expediente, un expediente con un documento y lo vuelve a encontrar con
 * BusquedasManager.
 */
public class Ejemplo {

    public static void main(String[] args) throws Exception {
        JPAManager jpam = new JPAManager();
        // This is a millisecond clock reading with a leading space. With a reading of 123, the
        // configuration is named "Ejemplo 123" and the type "Contratos 123".
        String sufijo = " " + System.currentTimeMillis();

        // Configuracion: carpeta donde se guardan los contenidos de los documentos.
        GruposConf gc = new GruposConf();
        gc.setNombre("Ejemplo" + sufijo);
        // Each run creates a new empty directory under the system temp folder. Its path is the
        // only configuration value stored.
        String repositorio = Files.createTempDirectory("repositorio").toString();
        gc.setConfiguracion(List.of(new Configuracion(0L, "RUTA_REPOSITORIO", repositorio, gc)));
        // It is persisted before contratos and anexo are built, so both types refer to a
        // configuration that is already stored.
        jpam.persistirEntidad(gc);

        // Un usuario que puede leer los expedientes del tipo.
        Usuario ana = new Usuario("ana" + sufijo);
        ana.setContrasena(new byte[]{0});
        jpam.persistirEntidad(ana);
        Grupo grupo = new Grupo();
        grupo.setNombre("Archivo" + sufijo);
        grupo.setUsuariosAsociados(List.of(ana));
        jpam.persistirEntidad(grupo);

        TipoExpediente contratos = new TipoExpediente();
        contratos.setNombre("Contratos" + sufijo);
        contratos.setGruposConf(gc);
        Permiso lectura = new Permiso("Lectura", grupo);
        lectura.setTipoExpediente(contratos);
        contratos.setPermiso(List.of(lectura));
        jpam.persistirEntidad(contratos);

        TipoDocumento anexo = new TipoDocumento();
        anexo.setNombre("Anexo" + sufijo);
        anexo.setGruposConf(gc);
        jpam.persistirEntidad(anexo);

        Expediente expediente = ExpedienteDAO.prepararExpediente(contratos);
        expediente.setNombre("Contrato de arriendo" + sufijo);
        expediente.setNumeroExpediente("C-001");
        ExpedienteDAO.crearExpediente(expediente, ana);

        Documento documento = new Documento();
        documento.setNombre("Anexo firmado");
        documento.setEstado("Activo");
        documento.setTipoArchivo("txt");
        documento.setTipoDocumento(anexo);
        documento.setContenido("Texto del anexo".getBytes(StandardCharsets.UTF_8));
        // This runs after crearExpediente, so the document is attached to an expediente that has
        // already been created.
        DocumentoDAO.crearDocumento(documento, ana, expediente);

        // Only ana's name (first argument) and the type's name (third) are given. The other
        // sixteen arguments are null.
        List<Expediente> encontrados = new BusquedasManager().buscarExpediente(ana.getNombre(), null,
                contratos.getNombre(), null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null);
        for (Expediente e : encontrados) {
            System.out.println("Expediente " + e.getId() + ": " + e.getNombre() + " (" + e.getNumeroExpediente()
                    + ", " + e.getEstado() + ", tipo " + e.getTipoExpediente().getNombre() + ")");
            for (Documento d : ExpedienteDAO.buscarDocumentosAsociados(e)) {
                // The printed path is the repository folder joined with the document id.
                System.out.println("  Documento " + d.getId() + ": " + d.getNombre() + " v" + d.getVersion()
                        + ", contenido en " + repositorio + "/" + d.getId());
            }
        }
        // Ends the JVM with status 0, even if non-daemon threads are still running.
        System.exit(0);
    }
}

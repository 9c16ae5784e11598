// Stand-in for the web service behind <url>/CompletarTarea/rest/TareaAutomatica/Tarea, the
// callback url that TareaManager.completarAutomatica hands to the automatic-task platform (see
// stubs/AutomaticPlatform1.java); the real service is not in this repository. A plain HTTP server
// on 127.0.0.1 (the JDK's com.sun.net.httpserver): it reads the posted form fields and calls
// TareaManager.tareaExitosa(idTarea, idProceso, idTipoTarea), or procesoPausado(idProceso, mensaje)
// when a mensaje came. Its own base url is the url the TareaManager gets, so a next automatic task
// reports back here too. Run alone: java -cp <mAyuda and its dependencies> stubs/CompletarTarea.java PORT

import com.galtetor.ayudas.procesos.tareas.TareaManager;
import com.galtetor.entidades.administracion.otros.Usuario;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class CompletarTarea {

    public static final String RUTA = "/CompletarTarea/rest/TareaAutomatica/Tarea";

    /** Starts the service on 127.0.0.1:puerto (0 for any free port). */
    public static HttpServer iniciar(int puerto) throws IOException {
        HttpServer servidor = HttpServer.create(new InetSocketAddress("127.0.0.1", puerto), 0);
        String url = "http://127.0.0.1:" + servidor.getAddress().getPort();
        servidor.createContext(RUTA, intercambio -> {
            Map<String, String> campos = new HashMap<>();
            for (String campo : new String(intercambio.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
                String[] par = campo.split("=", 2);
                campos.put(par[0], URLDecoder.decode(par[1], StandardCharsets.UTF_8));
            }
            TareaManager manager = new TareaManager(new Usuario("CompletarTarea"), url);
            long idProceso = Long.parseLong(campos.get("idProceso"));
            if (campos.containsKey("mensaje")) {
                manager.procesoPausado(idProceso, campos.get("mensaje"));
            } else {
                manager.tareaExitosa(Long.parseLong(campos.get("idTarea")), idProceso, Long.parseLong(campos.get("idTipoTarea")));
            }
            intercambio.sendResponseHeaders(200, -1);
            intercambio.close();
        });
        servidor.start();
        return servidor;
    }

    public static void main(String[] args) throws IOException {
        iniciar(Integer.parseInt(args[0]));
    }
}

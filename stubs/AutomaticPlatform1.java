// Stand-in for the automatic-task platform program, AutomaticPlatform1.jar, that
// TareaManager.completarAutomatica starts beside the library's jar; the real program is not in
// this repository. Arguments by position: task jar, task id, task type id, process id, callback
// url. It runs the task jar with the task id in its own JVM and waits; then it posts the result to
// the callback url (form fields idTarea, idTipoTarea, idProceso, and mensaje with the end of the
// task's output when the task ended with an error), as stubs/CompletarTarea.java receives it.

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

public class AutomaticPlatform1 {

    public static void main(String[] args) throws Exception {
        Process tarea = new ProcessBuilder("java", "-jar", args[0], args[1]).redirectErrorStream(true).start();
        String salida = new String(tarea.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        String cuerpo = "idTarea=" + args[1] + "&idTipoTarea=" + args[2] + "&idProceso=" + args[3];
        if (tarea.waitFor() != 0) {
            String mensaje = "La tarea automática terminó con error: " + salida.substring(Math.max(0, salida.length() - 2000));
            cuerpo += "&mensaje=" + URLEncoder.encode(mensaje, StandardCharsets.UTF_8);
        }
        HttpURLConnection conexion = (HttpURLConnection) new URL(args[4]).openConnection();
        conexion.setRequestMethod("POST");
        conexion.setDoOutput(true);
        try (OutputStream salidaPost = conexion.getOutputStream()) {
            salidaPost.write(cuerpo.getBytes(StandardCharsets.UTF_8));
        }
        System.exit(conexion.getResponseCode() == 200 ? 0 : 1);
    }
}

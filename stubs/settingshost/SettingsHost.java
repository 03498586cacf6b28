// Stand-in for the host of the app's settings text: a small static HTTP server on 127.0.0.1 that serves
// the files of this folder, setting.txt (its "{host}" replaced by the server's own address) and the
// images it points at.
package settingshost;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class SettingsHost {
    private final HttpServer server;
    private final File folder;
    private final String address;

    /** Starts serving folder on 127.0.0.1 at port, 0 for any free port. */
    public SettingsHost(File folder, int port) throws IOException {
        this.folder = folder;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        server.start();
        address = "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public String url(String path) {
        return address + "/" + path;
    }

    public void stop() {
        server.stop(0);
    }

    private void serve(HttpExchange exchange) throws IOException {
        File file = new File(folder, exchange.getRequestURI().getPath());
        byte[] body = file.isFile() ? Files.readAllBytes(file.toPath()) : null;
        if (body != null && file.getName().endsWith(".txt")) {
            body = new String(body, StandardCharsets.UTF_8).replace("{host}", address)
                    .getBytes(StandardCharsets.UTF_8);
        }
        exchange.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) {
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        }
        exchange.close();
    }
}

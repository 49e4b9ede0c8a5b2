package backend;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/**
 * Stand-in for the app's backend (a server that can't be had): an HTTP server on 127.0.0.1 that
 * answers /links with links.json and any other address, the app config, with config.json, read from its data
 * folder at each request; "{base}" in them becomes the server's own address.
 */
public class Backend {
    public static HttpServer start(int port, File data) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        String base = "http://127.0.0.1:" + server.getAddress().getPort();
        server.createContext("/", exchange -> {
            boolean links = exchange.getRequestURI().getPath().equals("/links");
            String text = Files.readString(new File(data, links ? "links.json" : "config.json").toPath());
            byte[] body = text.replace("{base}", base).getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }
}

// Stand-in for the app's backend, which can't be had: an HTTP server on a free loopback port that
// answers each request path P with the file P + ".json" of a data folder (status 200, or the
// number in P + ".status"; extra headers from P + ".headers", one "Name: value" a line), and a 404
// with a JSON msg where there is none. It records every request in order. start() points the app
// at it through the system property that BackendOverride reads.
package net.velrotia.stub;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BackendStub {
    public static final String PROPERTY = "velrotia.backend";

    private final HttpServer server;
    private final File dataDir;
    private final List<Recorded> requests = Collections.synchronizedList(new ArrayList<Recorded>());

    private BackendStub(File dataDir) throws IOException {
        this.dataDir = dataDir;
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", new HttpHandler() {
            @Override
            public void handle(HttpExchange exchange) throws IOException {
                answer(exchange);
            }
        });
    }

    public static BackendStub start(File dataDir) throws IOException {
        BackendStub stub = new BackendStub(dataDir);
        stub.server.start();
        System.setProperty(PROPERTY, stub.baseUrl());
        return stub;
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        System.clearProperty(PROPERTY);
    }

    /** Every request so far, oldest first. */
    public List<Recorded> requests() {
        synchronized (requests) {
            return new ArrayList<>(requests);
        }
    }

    /** The newest request whose path ends with pathEnd, or null. */
    public Recorded last(String pathEnd) {
        List<Recorded> all = requests();
        for (int i = all.size() - 1; i >= 0; i--) {
            if (all.get(i).path.endsWith(pathEnd)) {
                return all.get(i);
            }
        }
        return null;
    }

    private void answer(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getRawPath();
        Map<String, String> headers = new LinkedHashMap<>();
        for (Map.Entry<String, List<String>> header : exchange.getRequestHeaders().entrySet()) {
            headers.put(header.getKey().toLowerCase(), header.getValue().get(0));
        }
        requests.add(new Recorded(exchange.getRequestMethod(), path, exchange.getRequestURI().getRawQuery(),
                headers, readAll(exchange.getRequestBody())));

        File json = new File(dataDir, path + ".json");
        File status = new File(dataDir, path + ".status");
        File extraHeaders = new File(dataDir, path + ".headers");
        int code = status.isFile() ? Integer.parseInt(read(status).trim()) : json.isFile() ? 200 : 404;
        byte[] body = json.isFile() ? Files.readAllBytes(json.toPath())
                : ("{\"success\":false,\"msg\":\"no data for " + path + "\"}").getBytes(StandardCharsets.UTF_8);
        if (extraHeaders.isFile()) {
            for (String line : read(extraHeaders).split("\n")) {
                int colon = line.indexOf(':');
                if (colon > 0) {
                    exchange.getResponseHeaders().add(line.substring(0, colon).trim(), line.substring(colon + 1).trim());
                }
            }
        }
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(code, body.length == 0 ? -1 : body.length);
        OutputStream out = exchange.getResponseBody();
        out.write(body);
        out.close();
    }

    private static String read(File file) throws IOException {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /** One request as the app sent it. */
    public static class Recorded {
        public final String method;
        public final String path;
        public final String query;
        public final Map<String, String> headers;
        /** The body as text (UTF-8): form fields, JSON, or a multipart body. */
        public final String body;

        Recorded(String method, String path, String query, Map<String, String> headers, byte[] body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = headers;
            this.body = new String(body, StandardCharsets.UTF_8);
        }

        public String header(String name) {
            return headers.get(name.toLowerCase());
        }

        /** The fields of a form body, or of the query when the body is not a form. */
        public Map<String, List<String>> form() {
            String contentType = header("content-type");
            boolean isForm = contentType != null && contentType.startsWith("application/x-www-form-urlencoded");
            return parse(isForm ? body : query);
        }

        /** The first value of a form or query field. */
        public String field(String name) {
            List<String> values = form().get(name);
            return values == null ? null : values.get(0);
        }

        private static Map<String, List<String>> parse(String encoded) {
            Map<String, List<String>> fields = new LinkedHashMap<>();
            if (encoded == null || encoded.isEmpty()) {
                return fields;
            }
            for (String pair : encoded.split("&")) {
                int eq = pair.indexOf('=');
                String key = decode(eq < 0 ? pair : pair.substring(0, eq));
                String value = eq < 0 ? "" : decode(pair.substring(eq + 1));
                if (!fields.containsKey(key)) {
                    fields.put(key, new ArrayList<String>());
                }
                fields.get(key).add(value);
            }
            return fields;
        }

        private static String decode(String s) {
            try {
                return URLDecoder.decode(s, "UTF-8");
            } catch (UnsupportedEncodingException e) {
                return s;
            }
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query) + (body.isEmpty() ? "" : " " + body);
        }
    }
}

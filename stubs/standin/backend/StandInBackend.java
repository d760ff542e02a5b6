// Stand-in for the app's backend in runs and tests: a local HTTP server on 127.0.0.1 that answers
// each request from the files a run puts in a folder, and keeps a log of the requests.
package standin.backend;

import com.sun.net.httpserver.Headers;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Answers every request from the folder given to {@link #start}; it holds no data of its own.
 * <p>
 * Key rule. A request {@code METHOD /a/b/c/?query} is looked up under {@code folder/METHOD/a/b/c}
 * (leading and trailing slashes of the path dropped), trying in order:
 * <ol>
 * <li>{@code c@QUERY.json}, then {@code c@QUERY.lines}, where QUERY is the query string exactly as
 * sent (only when the request has a query);</li>
 * <li>{@code c.json}, then {@code c.lines};</li>
 * <li>{@code c} itself, a file with its own extension (images, H5 pages, anything else).</li>
 * </ol>
 * The first file found answers with status 200; none answers 404. Example: {@code GET
 * /ytky/v2.8.1/course/?paginator=1&page=2} reads {@code GET/ytky/v2.8.1/course@paginator=1&page=2.json}
 * if present, else {@code GET/ytky/v2.8.1/course.json}.
 * <p>
 * A {@code .json} file is sent whole as {@code application/json}. A {@code .lines} file is streamed
 * for the app's StreamProcessor: chunked, one line of the file at a time, each followed by a newline
 * and flushed. Any other file is sent with the content type of its extension. In every text answer
 * (JSON, lines, HTML, CSS, JS, plain text) the token {@value #BASE_URL_TOKEN} is replaced by
 * {@link #url()}, so data can point at images and pages in the same folder, e.g.
 * {@code "{{baseUrl}}img/banner.png"} is served from {@code folder/GET/img/banner.png}.
 * <p>
 * Every request is logged before it is answered, see {@link #requests()}. A body that the app sent
 * Base64-encoded (header {@code x-yt-gtw-encrypt: b64}, from RequestEncryptInterceptor) is logged
 * decoded, as the backend reads it.
 */
public final class StandInBackend {

    public static final String BASE_URL_TOKEN = "{{baseUrl}}";
    private static final String PROPERTY_PORT = "standin.backend.port";

    private static final Map<String, String> CONTENT_TYPES = new HashMap<>();

    static {
        CONTENT_TYPES.put("json", "application/json; charset=utf-8");
        CONTENT_TYPES.put("lines", "text/event-stream; charset=utf-8");
        CONTENT_TYPES.put("html", "text/html; charset=utf-8");
        CONTENT_TYPES.put("htm", "text/html; charset=utf-8");
        CONTENT_TYPES.put("css", "text/css; charset=utf-8");
        CONTENT_TYPES.put("js", "application/javascript; charset=utf-8");
        CONTENT_TYPES.put("txt", "text/plain; charset=utf-8");
        CONTENT_TYPES.put("png", "image/png");
        CONTENT_TYPES.put("jpg", "image/jpeg");
        CONTENT_TYPES.put("jpeg", "image/jpeg");
        CONTENT_TYPES.put("gif", "image/gif");
        CONTENT_TYPES.put("webp", "image/webp");
        CONTENT_TYPES.put("svg", "image/svg+xml");
        CONTENT_TYPES.put("mp3", "audio/mpeg");
        CONTENT_TYPES.put("mp4", "video/mp4");
        CONTENT_TYPES.put("pdf", "application/pdf");
    }

    private final Path folder;
    private final HttpServer server;
    private final ExecutorService executor;
    private final List<Request> log = new CopyOnWriteArrayList<>();

    private StandInBackend(Path folder, HttpServer server, ExecutorService executor) {
        this.folder = folder;
        this.server = server;
        this.executor = executor;
    }

    /**
     * Takes the port that the first backend of this process took (a free one the first time): the app
     * makes its API clients once per process with the base URL of that time, so each later backend
     * must answer at the same address.
     */
    public static StandInBackend start(File folder) throws IOException {
        StandInBackend backend;
        try {
            backend = start(folder, Integer.getInteger(PROPERTY_PORT, 0));
        } catch (BindException e) {
            backend = start(folder, 0);
        }
        System.setProperty(PROPERTY_PORT, String.valueOf(backend.server.getAddress().getPort()));
        return backend;
    }

    /**
     * Port 0 takes a free port.
     */
    public static StandInBackend start(File folder, int port) throws IOException {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(runnable -> {
            Thread thread = new Thread(runnable, "standin-backend");
            thread.setDaemon(true);
            return thread;
        });
        StandInBackend backend = new StandInBackend(folder.toPath().toAbsolutePath().normalize(), server, executor);
        server.createContext("/", backend::handle);
        server.setExecutor(executor);
        server.start();
        return backend;
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /**
     * The requests received so far, oldest first.
     */
    public List<Request> requests() {
        return Collections.unmodifiableList(new ArrayList<>(log));
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String method = exchange.getRequestMethod();
            String path = exchange.getRequestURI().getPath();
            String query = exchange.getRequestURI().getRawQuery();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if ("b64".equalsIgnoreCase(exchange.getRequestHeaders().getFirst("x-yt-gtw-encrypt"))) {
                body = Base64.getMimeDecoder().decode(body);
            }
            log.add(new Request(method, path, query == null ? "" : query, exchange.getRequestHeaders(),
                    new String(body, StandardCharsets.UTF_8)));

            Path file = find(method, path, query);
            if (file == null) {
                byte[] text = ("no answer for " + method + " " + path + "\n").getBytes(StandardCharsets.UTF_8);
                exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
                exchange.sendResponseHeaders(404, text.length);
                exchange.getResponseBody().write(text);
            } else if (file.getFileName().toString().endsWith(".lines")) {
                stream(exchange, file);
            } else {
                send(exchange, file);
            }
        } finally {
            exchange.close();
        }
    }

    private Path find(String method, String path, String query) {
        String relative = path.replaceAll("^/+|/+$", "");
        Path root = folder.resolve(method);
        Path base = root.resolve(relative).normalize();
        if (relative.isEmpty() || !base.startsWith(root)) {
            return null;
        }
        List<Path> candidates = new ArrayList<>();
        if (query != null && !query.isEmpty()) {
            candidates.add(sibling(base, "@" + query + ".json"));
            candidates.add(sibling(base, "@" + query + ".lines"));
        }
        candidates.add(sibling(base, ".json"));
        candidates.add(sibling(base, ".lines"));
        candidates.add(base);
        for (Path candidate : candidates) {
            if (Files.isRegularFile(candidate)) {
                return candidate;
            }
        }
        return null;
    }

    private static Path sibling(Path base, String suffix) {
        return base.resolveSibling(base.getFileName() + suffix);
    }

    private void send(HttpExchange exchange, Path file) throws IOException {
        String type = contentType(file);
        byte[] content = Files.readAllBytes(file);
        if (isText(type)) {
            content = withBaseUrl(new String(content, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, content.length == 0 ? -1 : content.length);
        exchange.getResponseBody().write(content);
    }

    private void stream(HttpExchange exchange, Path file) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType(file));
        exchange.sendResponseHeaders(200, 0);
        OutputStream out = exchange.getResponseBody();
        for (String line : Files.readAllLines(file, StandardCharsets.UTF_8)) {
            out.write((withBaseUrl(line) + "\n").getBytes(StandardCharsets.UTF_8));
            out.flush();
        }
    }

    private String withBaseUrl(String text) {
        return text.replace(BASE_URL_TOKEN, url());
    }

    private static String contentType(Path file) {
        String name = file.getFileName().toString();
        int dot = name.lastIndexOf('.');
        String type = dot < 0 ? null : CONTENT_TYPES.get(name.substring(dot + 1).toLowerCase(Locale.ROOT));
        if (type == null) {
            type = URLConnection.guessContentTypeFromName(name);
        }
        return type == null ? "application/octet-stream" : type;
    }

    private static boolean isText(String type) {
        return type.startsWith("text/") || type.startsWith("application/json") || type.startsWith("application/javascript");
    }

    /**
     * Starts the stand-in on a folder for a manual run: {@code StandInBackend FOLDER [PORT]}. It runs
     * until the process is stopped.
     */
    public static void main(String[] args) throws IOException {
        if (args.length < 1 || args.length > 2) {
            System.err.println("usage: standin.backend.StandInBackend FOLDER [PORT]");
            System.exit(2);
        }
        StandInBackend backend = start(new File(args[0]), args.length == 2 ? Integer.parseInt(args[1]) : 0);
        System.out.println("stand-in backend on " + backend.url() + " answering from " + backend.folder);
        System.out.println("point the app at it with -Dytvip.baseUrl=" + backend.url());
    }

    /**
     * One logged request. The path is as sent (decoded, with its slashes); the query is the raw
     * query string, empty when there is none; header names are looked up without regard to case.
     */
    public static final class Request {
        private final String method;
        private final String path;
        private final String query;
        private final Map<String, List<String>> headers;
        private final String body;

        Request(String method, String path, String query, Headers headers, String body) {
            Headers copy = new Headers();
            copy.putAll(headers);
            this.method = method;
            this.path = path;
            this.query = query;
            this.headers = Collections.unmodifiableMap(copy);
            this.body = body;
        }

        public String getMethod() {
            return method;
        }

        public String getPath() {
            return path;
        }

        public String getQuery() {
            return query;
        }

        public Map<String, List<String>> getHeaders() {
            return headers;
        }

        /**
         * The first value of the header, or null.
         */
        public String getHeader(String name) {
            List<String> values = headers.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }

        public String getBody() {
            return body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query.isEmpty() ? "" : "?" + query);
        }
    }
}

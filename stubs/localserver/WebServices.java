// Stand-in for the web services the app reaches over HTTP, which cannot be reached from here: the Dropbox
// API v2, Google's OAuth 2 token endpoint and Drive v3, ipstack's "check" look-up and the app's event-log
// endpoint. One small HTTP server on this machine (the JDK's com.sun.net.httpserver) keeps in memory what
// is uploaded and answers from it. The app's clients go to it when the system property "jalrelio.hosts"
// (com.jalrelio.network.Hosts.PROPERTY) holds url(); requests keep their paths, which tell the services apart.
package localserver;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.Closeable;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class WebServices implements Closeable {
    static final Gson GSON = new Gson();

    private final HttpServer server;
    private final ExecutorService executor = Executors.newCachedThreadPool();
    private final DropboxService dropbox = new DropboxService(this);
    private final DriveService drive = new DriveService(this);
    private final Map<String, String> countries = new HashMap<>();
    private final List<String> events = new ArrayList<>();

    private WebServices() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::handle);
        server.setExecutor(executor);
        server.start();
    }

    /** Starts a server on a free port of this machine. */
    public static WebServices start() throws IOException {
        return new WebServices();
    }

    /** The base URL to give the app's host setting, e.g. "http://127.0.0.1:41234". */
    public String url() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort();
    }

    @Override
    public void close() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** A Dropbox account for {@code email}; answers the access token its OAuth flow would hand the app. */
    public String addDropboxAccount(String email) {
        return dropbox.addAccount(email);
    }

    /** The Dropbox user id that comes with the access token (Auth.getUid on the device). */
    public String dropboxUid(String accessToken) {
        return dropbox.uid(accessToken);
    }

    /** The paths of the files in the Dropbox of the token's account, as displayed. */
    public List<String> dropboxPaths(String accessToken) {
        return dropbox.paths(accessToken);
    }

    /** The content of a Dropbox file of the token's account, or null. */
    public byte[] dropboxFile(String accessToken, String path) {
        return dropbox.content(accessToken, path);
    }

    /** A Google account for {@code email}; answers a server auth code for it (the Sign-In result's). */
    public String addGoogleAccount(String email) {
        return drive.addAccount(email);
    }

    /** The paths ("/folder/name") of the files in the account's Drive. */
    public List<String> drivePaths(String email) {
        return drive.paths(email);
    }

    /** The content of a Drive file of the account, by path, or null. */
    public byte[] driveFile(String email, String path) {
        return drive.content(email, path);
    }

    /** The country ipstack gives for a caller's address (this machine's callers: "127.0.0.1"). */
    public synchronized void setCountry(String ip, String countryCode) {
        countries.put(ip, countryCode);
    }

    /** The names of the events posted to the event log, in order. */
    public synchronized List<String> loggedEvents() {
        return new ArrayList<>(events);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/2/") || path.startsWith("/s/")) dropbox.handle(exchange, path);
            else if (path.startsWith("/oauth2/") || path.contains("/drive/v3/") || path.equals("/uc")) drive.handle(exchange, path);
            else if (path.equals("/check")) ipLookup(exchange);
            else if (path.endsWith("/eventlog.php") && "POST".equals(exchange.getRequestMethod())) eventLog(exchange);
            else send(exchange, 404, "text/plain", "Not found");
        } catch (RuntimeException e) {
            send(exchange, 500, "text/plain", String.valueOf(e));
        } finally {
            exchange.close();
        }
    }

    private void ipLookup(HttpExchange exchange) throws IOException {
        String key = query(exchange).get("access_key");
        JsonObject answer = new JsonObject();
        // Any non-empty key is accepted here; ipstack also answers error 101 for a key it does not
        // know.
        if (key == null || key.isEmpty()) {
            JsonObject error = new JsonObject();
            error.addProperty("code", 101);
            error.addProperty("type", "missing_access_key");
            answer.addProperty("success", false);
            answer.add("error", error);
        } else {
            String ip = exchange.getRemoteAddress().getAddress().getHostAddress();
            answer.addProperty("ip", ip);
            answer.addProperty("type", ip.contains(":") ? "ipv6" : "ipv4");
            synchronized (this) {
                answer.addProperty("country_code", countries.get(ip));
            }
        }
        send(exchange, 200, "application/json", answer.toString());
    }

    private void eventLog(HttpExchange exchange) throws IOException {
        JsonElement body = JsonParser.parseString(new String(body(exchange), StandardCharsets.UTF_8));
        if (!body.isJsonObject() || !body.getAsJsonObject().has("events")) {
            send(exchange, 400, "application/json", "{\"message\":{\"message\":\"No events\"}}");
            return;
        }
        int count = 0;
        for (JsonElement event : body.getAsJsonObject().getAsJsonArray("events")) {
            JsonElement name = event.getAsJsonObject().get("event_name");
            synchronized (this) {
                events.add(name == null || name.isJsonNull() ? null : name.getAsString());
            }
            count++;
        }
        send(exchange, 200, "application/json", "{\"message\":{\"message\":\"" + count + " events logged\"}}");
    }

    static byte[] body(HttpExchange exchange) throws IOException {
        return exchange.getRequestBody().readAllBytes();
    }

    /** The query parameters, decoded ('+' stays a plus, as OkHttp leaves it in URLs). */
    static Map<String, String> query(HttpExchange exchange) {
        return form(exchange.getRequestURI().getRawQuery(), false);
    }

    static Map<String, String> form(String raw, boolean plusIsSpace) {
        Map<String, String> values = new HashMap<>();
        if (raw == null || raw.isEmpty()) return values;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String name = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            values.put(decode(name, plusIsSpace), decode(value, plusIsSpace));
        }
        return values;
    }

    private static String decode(String text, boolean plusIsSpace) {
        return URLDecoder.decode(plusIsSpace ? text : text.replace("+", "%2B"), StandardCharsets.UTF_8);
    }

    static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType, body.getBytes(StandardCharsets.UTF_8));
    }

    static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}

// Part of the stand-in for the web services (see WebServices): Google's OAuth 2 token endpoint (server auth
// code and refresh grants) and the Drive v3 calls the app makes over OkHttp (multipart upload, folder search
// and creation, metadata, "anyone" permission), on files kept in memory per account, plus the
// webContentLink downloads of shared files.
package localserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class DriveService {
    private static final String FOLDER = "application/vnd.google-apps.folder";
    private static final long TOKEN_SECONDS = 3600;

    private final WebServices services;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, String> refreshTokens = new HashMap<>();
    private final Map<String, Grant> accessTokens = new HashMap<>();

    private static final class Account {
        final String rootId = newId();
        final Map<String, DriveFile> files = new LinkedHashMap<>();
    }

    private static final class Grant {
        final String email;
        final long expiresAt;

        Grant(String email, long expiresAt) {
            this.email = email;
            this.expiresAt = expiresAt;
        }
    }

    private static final class DriveFile {
        final String id = newId();
        final Date createdTime = new Date();
        String name;
        String mimeType;
        List<String> parents = new ArrayList<>();
        byte[] content = new byte[0];
        boolean anyoneWithLink;
    }

    DriveService(WebServices services) {
        this.services = services;
    }

    synchronized String addAccount(String email) {
        accounts.computeIfAbsent(email, e -> new Account());
        String code = "4/" + newId();
        codes.put(code, email);
        return code;
    }

    synchronized List<String> paths(String email) {
        List<String> paths = new ArrayList<>();
        Account account = accounts.get(email);
        if (account != null) for (DriveFile file : account.files.values()) if (!FOLDER.equals(file.mimeType)) paths.add(path(account, file));
        return paths;
    }

    synchronized byte[] content(String email, String path) {
        Account account = accounts.get(email);
        if (account != null) for (DriveFile file : account.files.values()) if (path(account, file).equals(path)) return file.content;
        return null;
    }

    private String path(Account account, DriveFile file) {
        DriveFile parent = file.parents.isEmpty() ? null : account.files.get(file.parents.get(0));
        return (parent == null ? "" : path(account, parent)) + "/" + file.name;
    }

    void handle(HttpExchange exchange, String path) throws IOException {
        String method = exchange.getRequestMethod();
        byte[] body = WebServices.body(exchange);
        synchronized (this) {
            if (path.equals("/oauth2/v4/token") && method.equals("POST")) {
                token(exchange, WebServices.form(new String(body, StandardCharsets.UTF_8), true));
                return;
            }
            if (path.equals("/uc")) {
                download(exchange, WebServices.query(exchange).get("id"));
                return;
            }
            String auth = exchange.getRequestHeaders().getFirst("Authorization");
            Grant grant = auth != null && auth.startsWith("Bearer ") ? accessTokens.get(auth.substring(7)) : null;
            if (grant == null || grant.expiresAt < System.currentTimeMillis()) {
                error(exchange, 401, "authError", "Invalid Credentials");
                return;
            }
            Account account = accounts.get(grant.email);
            String[] parts = path.substring(path.indexOf("/drive/v3/files") + "/drive/v3/files".length()).split("/");
            String fileId = parts.length > 1 ? parts[1] : null;
            if (path.startsWith("/upload/") && method.equals("POST")) upload(exchange, account, body);
            else if (fileId == null && method.equals("GET")) search(exchange, account);
            else if (fileId == null && method.equals("POST")) create(exchange, account, json(body), new byte[0]);
            else if (fileId == null || !account.files.containsKey(fileId)) error(exchange, 404, "notFound", "File not found: " + fileId + ".");
            else if (parts.length > 2 && parts[2].equals("permissions") && method.equals("POST")) share(exchange, account.files.get(fileId), json(body));
            else if (parts.length == 2 && method.equals("GET")) send(exchange, resource(account.files.get(fileId)));
            else error(exchange, 400, "badRequest", "Unsupported request");
        }
    }

    private void token(HttpExchange exchange, Map<String, String> form) throws IOException {
        String grantType = form.get("grant_type");
        // Any non-empty client id and secret are accepted. Google's token endpoint rejects clients
        // it does not know.
        if (form.getOrDefault("client_id", "").isEmpty() || form.getOrDefault("client_secret", "").isEmpty()) {
            oauthError(exchange, 401, "invalid_client");
            return;
        }
        String email;
        String refreshToken = null;
        if ("authorization_code".equals(grantType)) {
            email = codes.remove(form.getOrDefault("code", ""));
            if (email != null) {
                // Every code exchange here returns a refresh token. Google returns one only when
                // offline access was granted.
                refreshToken = "1//" + newId();
                refreshTokens.put(refreshToken, email);
            }
        } else if ("refresh_token".equals(grantType)) {
            email = refreshTokens.get(form.getOrDefault("refresh_token", ""));
        } else {
            oauthError(exchange, 400, "unsupported_grant_type");
            return;
        }
        if (email == null) {
            oauthError(exchange, 400, "invalid_grant");
            return;
        }
        String accessToken = "ya29." + newId();
        accessTokens.put(accessToken, new Grant(email, System.currentTimeMillis() + TOKEN_SECONDS * 1000));
        JsonObject answer = new JsonObject();
        answer.addProperty("access_token", accessToken);
        answer.addProperty("token_type", "Bearer");
        answer.addProperty("expires_in", TOKEN_SECONDS);
        if (refreshToken != null) answer.addProperty("refresh_token", refreshToken);
        // An unsigned ID token naming the account.
        Base64.Encoder base64 = Base64.getUrlEncoder().withoutPadding();
        // Google's ID tokens are signed JWTs a client can verify. This one's header says alg none,
        // its signature part is empty, and it carries only the email claim.
        answer.addProperty("id_token", base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8)) + "."
                + base64.encodeToString(("{\"email\":\"" + email + "\"}").getBytes(StandardCharsets.UTF_8)) + ".");
        WebServices.send(exchange, 200, "application/json", answer.toString());
    }

    /** uploadType=multipart: the first part is the metadata (JSON), the second the content. */
    private void upload(HttpExchange exchange, Account account, byte[] body) throws IOException {
        // Every POST under /upload/ is read as uploadType=multipart, whatever the query says.
        // Drive also accepts media and resumable uploads, which this stub does not.
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        int at = type == null ? -1 : type.indexOf("boundary=");
        List<byte[]> parts = at < 0 ? new ArrayList<>() : multipart(body, type.substring(at + 9).replace("\"", ""));
        if (parts.size() != 2) {
            error(exchange, 400, "badContent", "Expected a metadata part and a media part");
            return;
        }
        create(exchange, account, json(parts.get(0)), parts.get(1));
    }

    private void create(HttpExchange exchange, Account account, JsonObject metadata, byte[] content) throws IOException {
        DriveFile file = new DriveFile();
        file.name = metadata.has("name") ? metadata.get("name").getAsString() : "Untitled";
        file.mimeType = metadata.has("mimeType") ? metadata.get("mimeType").getAsString() : Media.contentType(file.name);
        if (metadata.has("parents")) for (JsonElement parent : metadata.getAsJsonArray("parents")) file.parents.add(folderId(account, parent.getAsString()));
        else file.parents.add(account.rootId);
        for (String parent : file.parents) {
            if (!parent.equals(account.rootId) && !account.files.containsKey(parent)) {
                error(exchange, 404, "notFound", "File not found: " + parent + ".");
                return;
            }
        }
        file.content = content;
        account.files.put(file.id, file);
        send(exchange, resource(file));
    }

    /**
     * Drive answers files.list with only kind, id, name and mimeType per file unless a fields
     * parameter asks for more, and it pages long results. This stub ignores fields and pageSize
     * and returns every match as a full resource in one page.
     */
    private void search(HttpExchange exchange, Account account) throws IOException {
        List<String[]> clauses;
        try {
            clauses = parseQuery(WebServices.query(exchange).getOrDefault("q", ""));
        } catch (IllegalArgumentException e) {
            error(exchange, 400, "invalid", "Invalid Value");
            return;
        }
        JsonArray found = new JsonArray();
        for (DriveFile file : account.files.values()) {
            boolean matches = true;
            for (String[] clause : clauses) {
                switch (clause[0]) {
                    case "mimeType": matches &= file.mimeType.equals(clause[1]); break;
                    case "name": matches &= file.name.equals(clause[1]); break;
                    case "parents": matches &= file.parents.contains(folderId(account, clause[1])); break;
                    default: matches &= "false".equals(clause[1]); // trashed: nothing is ever trashed here
                }
            }
            if (matches) found.add(resource(file));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "drive#fileList");
        answer.addProperty("incompleteSearch", false);
        answer.add("files", found);
        send(exchange, answer);
    }

    /**
     * The query form the app writes: clauses joined by "and", each "field = 'text'", "trashed = false" or
     * "'id' in parents"; quotes inside text are escaped with a backslash. Answers {field, value} pairs.
     */
    static List<String[]> parseQuery(String q) {
        // Only a small part of Drive's query language is parsed. Forms Drive accepts, such as
        // contains, != or clauses joined by or, make this parser throw, so the search answers 400.
        List<String> tokens = new ArrayList<>();
        List<Boolean> quoted = new ArrayList<>();
        for (int i = 0; i < q.length(); ) {
            char c = q.charAt(i);
            if (c == ' ') {
                i++;
            } else if (c == '\'') {
                StringBuilder text = new StringBuilder();
                for (i++; i < q.length() && q.charAt(i) != '\''; i++) text.append(q.charAt(i) == '\\' ? q.charAt(++i) : q.charAt(i));
                if (i++ >= q.length()) throw new IllegalArgumentException("unclosed quote");
                tokens.add(text.toString());
                quoted.add(true);
            } else {
                int start = i;
                if (c == '=') i++;
                else while (i < q.length() && " ='".indexOf(q.charAt(i)) < 0) i++;
                tokens.add(q.substring(start, i));
                quoted.add(false);
            }
        }
        List<String[]> clauses = new ArrayList<>();
        for (int i = 0; i < tokens.size(); i += 4) {
            if (i + 2 >= tokens.size() || (i + 3 < tokens.size() && !tokens.get(i + 3).equals("and"))) throw new IllegalArgumentException(q);
            if (quoted.get(i) && tokens.get(i + 1).equals("in") && tokens.get(i + 2).equals("parents")) clauses.add(new String[]{"parents", tokens.get(i)});
            else if (!quoted.get(i) && tokens.get(i + 1).equals("=") && List.of("mimeType", "name", "trashed").contains(tokens.get(i))) clauses.add(new String[]{tokens.get(i), tokens.get(i + 2)});
            else throw new IllegalArgumentException(q);
        }
        return clauses;
    }

    private void share(HttpExchange exchange, DriveFile file, JsonObject permission) throws IOException {
        if (!permission.has("type") || !permission.has("role")) {
            error(exchange, 400, "required", "The permission type and role are required.");
            return;
        }
        // Only type anyone opens the file to /uc downloads. User, group or domain permissions are
        // answered but grant nothing here, and the role is never checked, unlike in Drive.
        if (permission.get("type").getAsString().equals("anyone")) file.anyoneWithLink = true;
        JsonObject answer = new JsonObject();
        answer.addProperty("kind", "drive#permission");
        answer.addProperty("id", file.anyoneWithLink ? "anyoneWithLink" : newId());
        answer.add("type", permission.get("type"));
        answer.add("role", permission.get("role"));
        send(exchange, answer);
    }

    private void download(HttpExchange exchange, String id) throws IOException {
        for (Account account : accounts.values()) {
            DriveFile file = id == null ? null : account.files.get(id);
            if (file == null) continue;
            if (file.anyoneWithLink) WebServices.send(exchange, 200, file.mimeType, file.content);
            else WebServices.send(exchange, 403, "text/plain", "You need access");
            return;
        }
        WebServices.send(exchange, 404, "text/plain", "Not found");
    }

    private JsonObject resource(DriveFile file) {
        SimpleDateFormat rfc3339 = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ROOT);
        rfc3339.setTimeZone(TimeZone.getTimeZone("UTC"));
        JsonObject json = new JsonObject();
        json.addProperty("kind", "drive#file");
        json.addProperty("id", file.id);
        json.addProperty("name", file.name);
        json.addProperty("mimeType", file.mimeType);
        JsonArray parents = new JsonArray();
        file.parents.forEach(parents::add);
        json.add("parents", parents);
        json.addProperty("createdTime", rfc3339.format(file.createdTime));
        // The link points at this server's /uc, whereas Drive's webContentLink points at Google's
        // own download host.
        if (!FOLDER.equals(file.mimeType)) json.addProperty("webContentLink", services.url() + "/uc?id=" + file.id + "&export=download");
        // Drive fills videoMediaMetadata only after it has processed an upload, so the field may
        // be missing at first. Here it is computed from the stored content on every read.
        Long duration = file.mimeType.startsWith("video/") ? Media.mp4DurationMillis(file.content) : null;
        if (duration != null) {
            JsonObject video = new JsonObject();
            video.addProperty("durationMillis", String.valueOf(duration));
            json.add("videoMediaMetadata", video);
        }
        return json;
    }

    private static String folderId(Account account, String id) {
        return "root".equals(id) ? account.rootId : id;
    }

    /** The parts' bodies between the boundaries (each part's headers end at the first blank line). */
    private static List<byte[]> multipart(byte[] body, String boundary) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        List<byte[]> parts = new ArrayList<>();
        int at = indexOf(body, delimiter, 0);
        while (at >= 0) {
            int start = at + delimiter.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;
            int next = indexOf(body, delimiter, start);
            if (next < 0) break;
            int content = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (content < 0 || content > next) break;
            int end = next - 2; // the CRLF before the next delimiter
            byte[] part = new byte[Math.max(0, end - (content + 4))];
            System.arraycopy(body, content + 4, part, 0, part.length);
            parts.add(part);
            at = next;
        }
        return parts;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) if (data[i + j] != pattern[j]) continue outer;
            return i;
        }
        return -1;
    }

    private static JsonObject json(byte[] body) {
        JsonElement element = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        return element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
    }

    private static void send(HttpExchange exchange, JsonObject json) throws IOException {
        WebServices.send(exchange, 200, "application/json", json.toString());
    }

    private static void error(HttpExchange exchange, int code, String reason, String message) throws IOException {
        WebServices.send(exchange, code, "application/json", "{\"error\":{\"errors\":[{\"domain\":\"global\",\"reason\":\""
                + reason + "\",\"message\":\"" + message.replace("\"", "'") + "\"}],\"code\":" + code
                + ",\"message\":\"" + message.replace("\"", "'") + "\"}}");
    }

    private static void oauthError(HttpExchange exchange, int code, String error) throws IOException {
        WebServices.send(exchange, code, "application/json", "{\"error\":\"" + error + "\"}");
    }

    private static String newId() {
        return UUID.randomUUID().toString().replace("-", "").substring(0, 28);
    }
}

// Part of the stand-in for the web services (see WebServices): the Dropbox API v2 endpoints the app's Dropbox
// SDK calls (current account, token revoke, upload, metadata, thumbnail, shared links), on files kept
// in memory per account, plus the shared links' downloads. Answers are written with the SDK's own models, so
// they read back as the real service's.
package localserver;

import com.dropbox.core.v2.common.UserRootInfo;
import com.dropbox.core.v2.files.FileMetadata;
import com.dropbox.core.v2.files.GetMetadataError;
import com.dropbox.core.v2.files.LookupError;
import com.dropbox.core.v2.files.MediaInfo;
import com.dropbox.core.v2.files.ThumbnailError;
import com.dropbox.core.v2.files.UploadError;
import com.dropbox.core.v2.files.UploadWriteFailed;
import com.dropbox.core.v2.files.VideoMetadata;
import com.dropbox.core.v2.files.WriteConflictError;
import com.dropbox.core.v2.files.WriteError;
import com.dropbox.core.v2.sharing.CreateSharedLinkWithSettingsError;
import com.dropbox.core.v2.sharing.FileLinkMetadata;
import com.dropbox.core.v2.sharing.LinkPermissions;
import com.dropbox.core.v2.sharing.ListSharedLinksResult;
import com.dropbox.core.v2.sharing.SharedLinkMetadata;
import com.dropbox.core.v2.users.FullAccount;
import com.dropbox.core.v2.users.Name;
import com.dropbox.core.v2.userscommon.AccountType;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.UUID;

final class DropboxService {
    private final WebServices services;
    private final Map<String, Account> accounts = new HashMap<>();
    private final Map<String, Entry> links = new HashMap<>();
    private int next = 1;

    private static final class Account {
        final String uid;
        final String email;
        final Map<String, Entry> files = new LinkedHashMap<>();

        Account(String uid, String email) {
            this.uid = uid;
            this.email = email;
        }
    }

    private static final class Entry {
        final String id;
        final String pathDisplay;
        final byte[] content;
        final Date clientModified;
        final Date serverModified = seconds(new Date());
        final String rev;
        String link;

        Entry(String id, String pathDisplay, byte[] content, Date clientModified, String rev) {
            this.id = id;
            this.pathDisplay = pathDisplay;
            this.content = content;
            this.clientModified = clientModified;
            this.rev = rev;
        }

        String name() {
            return pathDisplay.substring(pathDisplay.lastIndexOf('/') + 1);
        }
    }

    DropboxService(WebServices services) {
        this.services = services;
    }

    synchronized String addAccount(String email) {
        String token = UUID.randomUUID().toString().replace("-", "");
        accounts.put(token, new Account(String.valueOf(1000 + next++), email));
        return token;
    }

    synchronized String uid(String token) {
        Account account = accounts.get(token);
        return account == null ? null : account.uid;
    }

    synchronized List<String> paths(String token) {
        List<String> paths = new ArrayList<>();
        Account account = accounts.get(token);
        if (account != null) for (Entry entry : account.files.values()) paths.add(entry.pathDisplay);
        return paths;
    }

    synchronized byte[] content(String token, String path) {
        Account account = accounts.get(token);
        Entry entry = account == null ? null : account.files.get(path.toLowerCase(Locale.ROOT));
        return entry == null ? null : entry.content;
    }

    void handle(HttpExchange exchange, String path) throws IOException {
        if (path.startsWith("/s/")) {
            download(exchange, path);
            return;
        }
        String auth = exchange.getRequestHeaders().getFirst("Authorization");
        Account account;
        synchronized (this) {
            account = auth != null && auth.startsWith("Bearer ") ? accounts.get(auth.substring(7)) : null;
        }
        if (account == null) {
            WebServices.send(exchange, 401, "application/json",
                    "{\"error_summary\":\"invalid_access_token/\",\"error\":{\".tag\":\"invalid_access_token\"}}");
            return;
        }
        // RPC endpoints take their argument as the JSON body, content endpoints in the Dropbox-API-Arg header.
        boolean content = path.equals("/2/files/upload") || path.equals("/2/files/get_thumbnail");
        byte[] body = WebServices.body(exchange);
        String argText = content ? exchange.getRequestHeaders().getFirst("Dropbox-API-Arg") : new String(body, StandardCharsets.UTF_8);
        if (argText == null || argText.isEmpty()) {
            WebServices.send(exchange, 400, "text/plain", "Missing argument");
            return;
        }
        JsonElement argument = JsonParser.parseString(argText);
        JsonObject arg = argument.isJsonObject() ? argument.getAsJsonObject() : new JsonObject();
        synchronized (this) {
            switch (path) {
                case "/2/users/get_current_account": currentAccount(exchange, account); break;
                case "/2/auth/token/revoke":
                    // Revoking the token here deletes the whole account and its files from memory,
                    // unlike Dropbox, which only invalidates the token and keeps the account's
                    // files.
                    accounts.values().remove(account);
                    WebServices.send(exchange, 200, "application/json", "null");
                    break;
                case "/2/files/upload": upload(exchange, account, arg, body); break;
                case "/2/files/get_metadata": metadata(exchange, account, arg); break;
                case "/2/files/get_thumbnail": thumbnail(exchange, account, arg); break;
                case "/2/sharing/create_shared_link_with_settings": share(exchange, account, arg); break;
                case "/2/sharing/list_shared_links": listLinks(exchange, account, arg); break;
                default: WebServices.send(exchange, 400, "text/plain", "Unknown API function: " + path);
            }
        }
    }

    private void currentAccount(HttpExchange exchange, Account account) throws IOException {
        String local = account.email.substring(0, Math.max(account.email.indexOf('@'), 0));
        String given = local.isEmpty() ? account.email : local;
        Name name = new Name(given, "", given, given, given.substring(0, 1).toUpperCase(Locale.ROOT));
        FullAccount full = new FullAccount(String.format("dbid:%035x", Long.parseLong(account.uid)), name, account.email,
                true, false, "en", services.url() + "/referrals/" + account.uid, false, AccountType.BASIC,
                new UserRootInfo(account.uid, account.uid));
        WebServices.send(exchange, 200, "application/json", full.toString());
    }

    private void upload(HttpExchange exchange, Account account, JsonObject arg, byte[] body) throws IOException {
        String path = text(arg, "path");
        JsonElement modeArg = arg.get("mode");
        String mode = modeArg == null ? "add" : modeArg.isJsonObject()
                ? modeArg.getAsJsonObject().get(".tag").getAsString() : modeArg.getAsString();
        if (path == null || !path.startsWith("/") || path.endsWith("/")) {
            error(exchange, "path/malformed_path/", UploadError.path(new UploadWriteFailed(WriteError.malformedPath(), "")).toString());
            return;
        }
        Entry old = account.files.get(path.toLowerCase(Locale.ROOT));
        // "add" keeps an existing different file: a conflict (the app never asks to rename); the same bytes are no change.
        if (old != null && !"overwrite".equals(mode) && !Arrays.equals(old.content, body)) {
            error(exchange, "path/conflict/file/",
                    UploadError.path(new UploadWriteFailed(WriteError.conflict(WriteConflictError.FILE), "")).toString());
            return;
        }
        Entry entry = old;
        if (old == null || !Arrays.equals(old.content, body)) {
            Date clientModified = arg.has("client_modified") ? parseDate(text(arg, "client_modified")) : new Date();
            entry = new Entry(old == null ? "id:" + UUID.randomUUID().toString().replace("-", "").substring(0, 22) : old.id,
                    path, body, seconds(clientModified), String.format("%015x", next++));
            entry.link = old == null ? null : old.link;
            if (entry.link != null) links.put(entry.link, entry);
            account.files.put(path.toLowerCase(Locale.ROOT), entry);
        }
        WebServices.send(exchange, 200, "application/json", metadataOf(entry, false).toString());
    }

    private void metadata(HttpExchange exchange, Account account, JsonObject arg) throws IOException {
        // Only a path is looked up, case-insensitively, so an "id:" or "rev:" path is not found in
        // this stub, unlike Dropbox, which accepts those forms too.
        Entry entry = find(account, text(arg, "path"));
        if (entry == null) {
            error(exchange, "path/not_found/", GetMetadataError.path(LookupError.NOT_FOUND).toString());
            return;
        }
        boolean media = arg.has("include_media_info") && arg.get("include_media_info").getAsBoolean();
        WebServices.send(exchange, 200, "application/json", metadataOf(entry, media).toString());
    }

    private void thumbnail(HttpExchange exchange, Account account, JsonObject arg) throws IOException {
        Entry entry = find(account, text(arg, "path"));
        if (entry == null) {
            error(exchange, "path/not_found/", ThumbnailError.path(LookupError.NOT_FOUND).toString());
            return;
        }
        String size = arg.has("size") ? text(arg, "size") : "w64h64";
        int width = Integer.parseInt(size.substring(1, size.indexOf('h')));
        int height = Integer.parseInt(size.substring(size.indexOf('h') + 1));
        byte[] jpeg;
        try {
            // Only names with a video extension get a thumbnail here, and it is always a plain
            // dark JPEG whatever the "format" argument asks. Dropbox also makes thumbnails of
            // images and can answer in PNG.
            jpeg = Media.thumbnail(entry.name(), width, height);
        } catch (IllegalArgumentException e) {
            error(exchange, "unsupported_extension/", ThumbnailError.UNSUPPORTED_EXTENSION.toString());
            return;
        }
        // Headers carry ASCII only: the result's other characters go as JSON escapes.
        StringBuilder result = new StringBuilder();
        for (char c : metadataOf(entry, false).toString().toCharArray()) {
            result.append(c < 0x80 ? String.valueOf(c) : String.format("\\u%04x", (int) c));
        }
        exchange.getResponseHeaders().set("Dropbox-API-Result", result.toString());
        WebServices.send(exchange, 200, "application/octet-stream", jpeg);
    }

    private void share(HttpExchange exchange, Account account, JsonObject arg) throws IOException {
        Entry entry = find(account, text(arg, "path"));
        if (entry == null) {
            error(exchange, "path/not_found/", CreateSharedLinkWithSettingsError.path(LookupError.NOT_FOUND).toString());
        } else if (entry.link != null) {
            error(exchange, "shared_link_already_exists/", CreateSharedLinkWithSettingsError.sharedLinkAlreadyExists().toString());
        } else {
            entry.link = UUID.randomUUID().toString().replace("-", "").substring(0, 15);
            links.put(entry.link, entry);
            WebServices.send(exchange, 200, "application/json", linkOf(entry).toString());
        }
    }

    private void listLinks(HttpExchange exchange, Account account, JsonObject arg) throws IOException {
        String path = text(arg, "path");
        List<SharedLinkMetadata> found = new ArrayList<>();
        for (Entry entry : account.files.values()) {
            if (entry.link != null && (path == null || entry == find(account, path))) found.add(linkOf(entry));
        }
        // Every match comes back in one page with has_more false, and a "cursor" argument is
        // ignored, unlike Dropbox, which may page the results.
        WebServices.send(exchange, 200, "application/json", new ListSharedLinksResult(found, false).toString());
    }

    /** GET /s/{link}/{name}: the shared file's bytes. */
    private void download(HttpExchange exchange, String path) throws IOException {
        String[] parts = path.split("/");
        Entry entry;
        synchronized (this) {
            entry = parts.length > 2 ? links.get(parts[2]) : null;
        }
        if (entry == null) WebServices.send(exchange, 404, "text/plain", "This link has been removed.");
        else WebServices.send(exchange, 200, Media.contentType(entry.name()), entry.content);
    }

    private Entry find(Account account, String path) {
        return path == null ? null : account.files.get(path.toLowerCase(Locale.ROOT));
    }

    private FileMetadata metadataOf(Entry entry, boolean withMedia) {
        FileMetadata.Builder builder = FileMetadata.newBuilder(entry.name(), entry.id, entry.clientModified,
                entry.serverModified, entry.rev, entry.content.length)
                .withPathLower(entry.pathDisplay.toLowerCase(Locale.ROOT))
                .withPathDisplay(entry.pathDisplay);
        // Media info is given only for videos in this stub. Dropbox also gives photo metadata for
        // images.
        if (withMedia && Media.isVideo(entry.name())) {
            Long duration = Media.mp4DurationMillis(entry.content);
            // Until the service has read a video's length its media info is still pending.
            builder.withMediaInfo(duration == null ? MediaInfo.PENDING
                    : MediaInfo.metadata(VideoMetadata.newBuilder().withDuration(duration).build()));
        }
        return builder.build();
    }

    private SharedLinkMetadata linkOf(Entry entry) {
        String url = services.url() + "/s/" + entry.link + "/"
                + URLEncoder.encode(entry.name(), StandardCharsets.UTF_8).replace("+", "%20") + "?dl=0";
        return FileLinkMetadata.newBuilder(url, entry.name(), new LinkPermissions(true), entry.clientModified,
                entry.serverModified, entry.rev, entry.content.length)
                .withId(entry.id).withPathLower(entry.pathDisplay.toLowerCase(Locale.ROOT)).build();
    }

    private static void error(HttpExchange exchange, String summary, String errorJson) throws IOException {
        WebServices.send(exchange, 409, "application/json",
                "{\"error_summary\":\"" + summary + "\",\"error\":" + errorJson + "}");
    }

    private static String text(JsonObject arg, String key) {
        JsonElement value = arg.get(key);
        return value == null || value.isJsonNull() ? null : value.getAsString();
    }

    private static Date parseDate(String text) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.ROOT);
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        try {
            return format.parse(text);
        } catch (ParseException e) {
            // A client_modified that does not parse silently becomes the current time here, unlike
            // Dropbox, which rejects a malformed timestamp with an error.
            return new Date();
        }
    }

    /** Dropbox keeps times to the second. */
    private static Date seconds(Date date) {
        return new Date(date.getTime() / 1000 * 1000);
    }
}

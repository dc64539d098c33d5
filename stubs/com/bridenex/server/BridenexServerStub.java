/*
 * Stand-in for the app's own REST backend: every endpoint of service/BridenexApi.kt and
 * api/ILikesService.kt, plus the signed photo upload URL and the photo files, served by the JDK's
 * HTTP server on 127.0.0.1 with in-memory state (ServerData) seeded from seed-users.json.
 * A sign-in code can't be mailed from here: it is printed to the console and read back with
 * lastCodeFor(email). Point the app at it through the app_config node (see appConfig()).
 */
package com.bridenex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.imageio.ImageIO;

/**
 * Serves the app's REST endpoints from the JDK HTTP server on the loopback address, keeping
 * accounts, sign-ins and photos in one in-memory ServerData that each request, lastCodeFor,
 * userIdFor and like lock. handle reads the body, runs route under that lock, and turns an
 * ApiError into a JSON failure with its status and any other runtime exception into a 500. route
 * merges query and form parameters, and answers photo files, uploads, both sign-in calls and
 * random search without a user. Every other route needs an account found by x-user-token or a
 * Bearer Authorization header, else 401. Call start before anything else.
 */
public final class BridenexServerStub {

    private static final int PAGE_SIZE = 20;

    private final ServerData data = new ServerData();
    private HttpServer server;

    private BridenexServerStub() {
    }

    /** Starts the stand-in on 127.0.0.1; port 0 picks a free port. */
    public static BridenexServerStub start(int port) throws IOException {
        final BridenexServerStub stub = new BridenexServerStub();
        stub.data.loadSeed();
        stub.server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        stub.server.createContext("/", stub::handle);
        // The server thread takes the daemon flag of the thread that starts it, so a run that
        // forgets stop() still ends.
        Thread starter = new Thread(() -> stub.server.start());
        starter.setDaemon(true);
        starter.start();
        try {
            starter.join();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return stub;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** The API base URL, ending in "/", as the app keeps it (app_config url.api). */
    public String baseUrl() {
        return "http://" + server.getAddress().getAddress().getHostAddress() + ":" + port() + "/";
    }

    /** The photo base URL (app_config url.photo); the app appends "/key/id/file". */
    public String photoBaseUrl() {
        return baseUrl() + "photos";
    }

    /** The app_config node that points the app at this stand-in, for the database stand-in. */
    public Map<String, Object> appConfig() {
        Map<String, Object> url = new LinkedHashMap<>();
        url.put("api", baseUrl());
        url.put("photo", photoBaseUrl());
        Map<String, Object> maintenance = new LinkedHashMap<>();
        maintenance.put("is_enabled", false);
        maintenance.put("title", "");
        maintenance.put("text", "");
        Map<String, Object> config = new LinkedHashMap<>();
        config.put("url", url);
        config.put("maintenance", maintenance);
        return config;
    }

    /** The newest sign-in code issued for the e-mail, or null. */
    public String lastCodeFor(String email) {
        synchronized (data) {
            return data.lastCodes.get(email.trim().toLowerCase());
        }
    }

    /** The user id of the account with this e-mail, or null. */
    public String userIdFor(String email) {
        synchronized (data) {
            ServerData.Account account = data.byEmail(email);
            return account == null ? null : account.id;
        }
    }

    /** Records that one user likes another, as the like of a search does; returns the channel id of a new match. */
    public String like(String fromUserId, String toUserId) {
        synchronized (data) {
            ServerData.Account from = data.accounts.get(fromUserId);
            ServerData.Account to = data.accounts.get(toUserId);
            if (from == null || to == null) {
                throw new IllegalArgumentException("unknown user");
            }
            return data.swipe(from, to, true);
        }
    }

    public void stop() {
        server.stop(0);
    }

    // ---- HTTP plumbing ----

    private static final class Reply {
        final int status;
        final byte[] body;
        final String type;

        Reply(int status, byte[] body, String type) {
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    static final class ApiError extends Exception {
        final int status;
        final String code;
        final String title;

        ApiError(int status, String code, String title, String message) {
            super(message);
            this.status = status;
            this.code = code;
            this.title = title;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        Reply reply;
        try {
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (data) {
                reply = route(exchange, body);
            }
        } catch (ApiError e) {
            reply = json(e.status, failure(e.code, e.title, e.getMessage()));
        } catch (RuntimeException e) {
            e.printStackTrace();
            reply = json(500, failure("E1500", "Server error", String.valueOf(e)));
        }
        if (reply.type != null) {
            exchange.getResponseHeaders().set("Content-Type", reply.type);
        }
        exchange.sendResponseHeaders(reply.status, reply.body.length == 0 ? -1 : reply.body.length);
        if (reply.body.length > 0) {
            exchange.getResponseBody().write(reply.body);
        }
        exchange.close();
    }

    private static JsonObject failure(String code, String title, String message) {
        JsonObject error = new JsonObject();
        error.addProperty("code", code);
        error.addProperty("title", title);
        error.addProperty("message", message);
        JsonObject o = new JsonObject();
        o.addProperty("success", false);
        o.add("error", error);
        return o;
    }

    private static Reply json(int status, JsonElement element) {
        return new Reply(status, element.toString().getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
    }

    private static Reply ok(JsonObject o) {
        o.addProperty("success", true);
        return json(200, o);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    private static Map<String, String> parseForm(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null || raw.isEmpty()) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            try {
                map.put(URLDecoder.decode(key, "UTF-8"), URLDecoder.decode(value, "UTF-8"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
        }
        return map;
    }

    private static String need(Map<String, String> params, String key) throws ApiError {
        String value = params.get(key);
        if (value == null || value.isEmpty()) {
            throw new ApiError(400, "E1002", "Invalid request", "Missing " + key + ".");
        }
        return value;
    }

    private static String optional(Map<String, String> params, String key) {
        String value = params.get(key);
        return value == null || value.isEmpty() ? null : value;
    }

    private static double number(Map<String, String> params, String key) throws ApiError {
        try {
            return Double.parseDouble(need(params, key));
        } catch (NumberFormatException e) {
            throw new ApiError(400, "E1002", "Invalid request", "Bad " + key + ".");
        }
    }

    // ---- routes ----

    private Reply route(HttpExchange exchange, byte[] body) throws ApiError {
        String method = exchange.getRequestMethod();
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parseForm(exchange.getRequestURI().getRawQuery());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType != null && contentType.startsWith("application/x-www-form-urlencoded")) {
            params.putAll(parseForm(new String(body, StandardCharsets.UTF_8)));
        }
        if (path.startsWith("/photos/") && "GET".equals(method)) {
            return photoFile(path);
        }
        if (path.startsWith("/upload/")) {
            return upload(method, path.substring("/upload/".length()), params, contentType, body);
        }
        String route = method + " " + path;
        switch (route) {
            case "POST /api/v1/authenticate/email":
                return authenticateEmail(params);
            case "POST /api/v1/authenticate/user":
                return authenticateUser(exchange.getRequestHeaders().getFirst("x-email-token"), params);
            case "GET /api/v1/search/random":
                return randomSearch();
            default:
                break;
        }
        ServerData.Account me = data.byToken(exchange.getRequestHeaders().getFirst("x-user-token"));
        String authorization = exchange.getRequestHeaders().getFirst("Authorization");
        if (me == null && authorization != null && authorization.startsWith("Bearer ")) {
            // The app's TokenAuthenticator retries a refused call with its stored user token here.
            me = data.byToken(authorization.substring("Bearer ".length()));
        }
        if (me == null) {
            throw new ApiError(401, "E1401", "Signed out", "Please sign in again.");
        }
        switch (route) {
            case "GET /api/v1/user":
                return getUser(me, optional(params, "user_id"));
            case "PUT /api/v1/user":
                return putUser(me, body);
            case "GET /api/v1/user/metadata":
                return ok(data(data.metadataJson(me)));
            case "POST /api/v1/user/location":
                me.lat = number(params, "lat");
                me.lon = number(params, "lon");
                return ok(new JsonObject());
            case "GET /api/v1/search/personalised":
                return personalisedSearch(me, optional(params, "like"), optional(params, "skip"));
            case "POST /api/v1/user/report":
                data.report(me, other(need(params, "user_id")), need(params, "reason_enum"));
                return ok(message("Thank you, the report was received."));
            case "PUT /api/v1/user/hide_profile":
                me.hidden = Boolean.parseBoolean(need(params, "should_hide"));
                JsonObject hide = message(me.hidden ? "Your profile is hidden." : "Your profile is visible.");
                hide.addProperty("hide", me.hidden);
                return ok(hide);
            case "POST /api/v1/user/deactivate":
                me.deactivated = true;
                return ok(message("Your account is deactivated."));
            case "POST /api/v1/user/reactivate":
                me.deactivated = false;
                if (Boolean.parseBoolean(params.get("reset_swipes"))) {
                    me.swipes.clear();
                    me.likedAt.clear();
                }
                return ok(message("Your account is active again."));
            case "POST /api/v1/user/unmatch":
                if (!data.unmatch(me, need(params, "user_id"))) {
                    throw new ApiError(404, "E1004", "Not found", "No match with this user.");
                }
                return ok(message("Unmatched."));
            case "POST /api/v1/user/clear_metadata":
                data.clearMetadata(me, optional(params, "match"), optional(params, "unmatched"), optional(params, "warning"));
                return ok(message("Cleared."));
            case "GET /api/v1/photo/signed_url":
                return signedUrl(me);
            case "GET /api/v1/photo/status":
                return photoStatus(me, need(params, "photo_id"));
            case "DELETE /api/v1/photo":
                if (!data.deletePhoto(me, need(params, "photo_id"))) {
                    throw new ApiError(404, "E1004", "Not found", "No such photo.");
                }
                return ok(message("Photo deleted."));
            case "GET /api/v1/user/liked_me":
                return likedMe(me, params.containsKey("page") ? (int) number(params, "page") : 0);
            default:
                throw new ApiError(404, "E1004", "Not found", "No endpoint " + route + ".");
        }
    }

    private static JsonObject message(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("message", text);
        return o;
    }

    private static JsonObject data(JsonObject payload) {
        JsonObject o = new JsonObject();
        o.add("data", payload);
        return o;
    }

    private ServerData.Account other(String id) throws ApiError {
        ServerData.Account account = data.accounts.get(id);
        if (account == null) {
            throw new ApiError(404, "E1004", "Not found", "No such user.");
        }
        return account;
    }

    private Reply authenticateEmail(Map<String, String> params) throws ApiError {
        SignInCheck.checkSharedSecret(need(params, "shared_secret_hash"), need(params, "salt"));
        String email = need(params, "email").trim();
        if (!email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            throw new ApiError(400, "E1003", "Invalid e-mail", "Please enter a valid e-mail address.");
        }
        ServerData.PendingSignIn pending = data.issueCode(email);
        System.out.println("[bridenex server stand-in] sign-in code for " + pending.email + ": " + pending.code);
        JsonObject o = message("We sent a code to " + pending.email + ".");
        // A code request (pin=true) gets no token: the app shows the code screen only then, and
        // signs in with the e-mail and the code. A token lets the app skip the code screen.
        if (!Boolean.parseBoolean(params.get("pin"))) {
            o.addProperty("token", pending.emailToken);
        }
        o.addProperty("pin_hash", SignInCheck.pinHash(pending.code, pending.emailToken));
        return ok(o);
    }

    private Reply authenticateUser(String emailToken, Map<String, String> params) throws ApiError {
        SignInCheck.checkSharedSecret(need(params, "shared_secret_hash"), need(params, "salt"));
        String email = need(params, "email").trim().toLowerCase();
        ServerData.PendingSignIn pending = emailToken != null ? data.pendingByToken.get(emailToken) : newestPending(email);
        if (pending == null || !pending.email.equals(email)) {
            throw new ApiError(400, "E1005", "Code expired", "Please ask for a new code.");
        }
        if (!SignInCheck.pinMatches(need(params, "pin"), pending.code)) {
            throw new ApiError(400, "E1001", "Wrong code", "The code is not correct. Please try again.");
        }
        data.pendingByToken.remove(pending.emailToken);
        boolean[] created = new boolean[1];
        ServerData.Account account = data.accountFor(email, created);
        JsonObject o = message("Signed in.");
        o.addProperty("token", data.issueUserToken(account));
        o.addProperty("is_admin", "admin".equals(account.role));
        o.addProperty("is_new_user", created[0]);
        o.addProperty("firebase_token", SignInCheck.firebaseToken(account.id));
        return ok(o);
    }

    /** The sign-in of the newest code issued for the e-mail, still pending, or null. */
    private ServerData.PendingSignIn newestPending(String email) {
        for (ServerData.PendingSignIn pending : data.pendingByToken.values()) {
            if (pending.email.equals(email) && pending.code.equals(data.lastCodes.get(email))) {
                return pending;
            }
        }
        return null;
    }

    private Reply getUser(ServerData.Account me, String userId) throws ApiError {
        ServerData.Account account = userId == null || userId.equals(me.id) ? me : other(userId);
        JsonObject o = new JsonObject();
        o.add("user", data.userJson(account, me));
        return ok(o);
    }

    private Reply putUser(ServerData.Account me, byte[] body) throws ApiError {
        JsonElement parsed;
        try {
            parsed = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            parsed = null;
        }
        if (parsed == null || !parsed.isJsonObject()) {
            throw new ApiError(400, "E1002", "Invalid request", "The profile could not be read.");
        }
        data.saveProfile(me, parsed.getAsJsonObject());
        return ok(message("Profile saved."));
    }

    private Reply personalisedSearch(ServerData.Account me, String like, String skip) throws ApiError {
        if (like != null) {
            data.swipe(me, other(like), true);
        }
        if (skip != null) {
            data.swipe(me, other(skip), false);
        }
        List<ServerData.Account> candidates = data.candidatesFor(me);
        JsonArray users = new JsonArray();
        if (!candidates.isEmpty()) {
            users.add(data.userJson(candidates.get(0), me));
        }
        JsonObject o = new JsonObject();
        o.add("users", users);
        o.addProperty("amount", candidates.size());
        return ok(o);
    }

    /** Visible users for a guest, in a new random order each time. */
    private Reply randomSearch() {
        List<ServerData.Account> list = new ArrayList<>();
        for (ServerData.Account a : data.accounts.values()) {
            if (!a.hidden && !a.deactivated && !a.banned && a.complete) {
                list.add(a);
            }
        }
        Collections.shuffle(list, data.random);
        JsonArray users = new JsonArray();
        ServerData.Account guest = new ServerData.Account();
        for (ServerData.Account a : list) {
            users.add(data.userJson(a, guest));
        }
        JsonObject o = new JsonObject();
        o.add("users", users);
        o.addProperty("amount", list.size());
        return ok(o);
    }

    private Reply likedMe(ServerData.Account me, int page) {
        List<ServerData.Account> likers = new ArrayList<>();
        for (ServerData.Account a : data.accounts.values()) {
            if (a != me && !a.banned && !a.deactivated && Boolean.TRUE.equals(a.swipes.get(me.id))) {
                likers.add(a);
            }
        }
        likers.sort((x, y) -> Long.compare(y.likedAt.get(me.id), x.likedAt.get(me.id)));
        JsonArray array = new JsonArray();
        for (int i = page * PAGE_SIZE; i < likers.size() && i < (page + 1) * PAGE_SIZE; i++) {
            ServerData.Account a = likers.get(i);
            JsonObject o = data.userJson(a, me);
            o.add("swipe_stats", data.swipeStatsJson(a, me));
            array.add(o);
        }
        return json(200, array);
    }

    private Reply signedUrl(ServerData.Account me) {
        ServerData.Photo photo = data.newPhoto(me);
        JsonObject payload = new JsonObject();
        payload.addProperty("photo_id", photo.id);
        payload.addProperty("url", baseUrl() + "upload/" + photo.id + "?signature=" + photo.uploadKey);
        JsonObject o = data(payload);
        o.addProperty("message", "Upload URL created.");
        return ok(o);
    }

    private Reply photoStatus(ServerData.Account me, String photoId) throws ApiError {
        ServerData.Photo photo = data.photos.get(photoId);
        if (photo == null || !photo.ownerId.equals(me.id)) {
            throw new ApiError(404, "E1004", "Not found", "No such photo.");
        }
        JsonObject payload = new JsonObject();
        payload.addProperty("status", photo.status);
        payload.addProperty("updated_at", photo.updatedAt);
        payload.addProperty("photo_id", photo.id);
        return ok(data(payload));
    }

    /** The signed upload URL: takes the file bytes (raw or the file part of a multipart form). */
    private Reply upload(String method, String photoId, Map<String, String> params, String contentType, byte[] body)
            throws ApiError {
        ServerData.Photo photo = data.photos.get(photoId);
        if (!"PUT".equals(method) && !"POST".equals(method)) {
            throw new ApiError(405, "E1002", "Invalid request", "Upload with PUT or POST.");
        }
        if (photo == null || photo.uploadKey == null || !photo.uploadKey.equals(params.get("signature"))) {
            throw new ApiError(403, "E1006", "Invalid upload", "The upload URL is not valid.");
        }
        byte[] bytes = contentType != null && contentType.startsWith("multipart/") ? filePart(contentType, body) : body;
        if (bytes.length == 0) {
            throw new ApiError(400, "E1002", "Invalid request", "The upload is empty.");
        }
        int[] size = {0, 0};
        try {
            BufferedImage image = ImageIO.read(new ByteArrayInputStream(bytes));
            if (image != null) {
                size[0] = image.getWidth();
                size[1] = image.getHeight();
            }
        } catch (IOException ignored) {
            // Not an image the JDK reads: kept with size 0 x 0.
        }
        data.completeUpload(photo, bytes, size);
        return new Reply(200, new byte[0], null);
    }

    private static byte[] filePart(String contentType, byte[] body) {
        String boundary = "--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", "");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        int start = text.indexOf("\r\n\r\n", text.indexOf(boundary));
        if (start < 0) {
            return new byte[0];
        }
        start += 4;
        int end = text.indexOf("\r\n" + boundary, start);
        return text.substring(start, end < 0 ? text.length() : end).getBytes(StandardCharsets.ISO_8859_1);
    }

    /** Serves /photos/{key}/{photo id}/{file}: the uploaded bytes, or a picture in the seed tint. */
    private Reply photoFile(String path) throws ApiError {
        String[] parts = path.split("/");
        ServerData.Photo photo = parts.length == 5 ? data.photos.get(parts[3]) : null;
        if (photo == null || !photo.ownerId.equals(parts[2]) || !"complete".equals(photo.status)) {
            throw new ApiError(404, "E1004", "Not found", "No such photo.");
        }
        if (photo.bytes == null) {
            photo.bytes = tintPicture(photo);
        }
        boolean png = photo.bytes.length > 3 && photo.bytes[1] == 'P' && photo.bytes[2] == 'N' && photo.bytes[3] == 'G';
        return new Reply(200, photo.bytes, png ? "image/png" : "image/jpeg");
    }

    private static byte[] tintPicture(ServerData.Photo photo) {
        Color tint = Color.decode(photo.tint);
        BufferedImage image = new BufferedImage(photo.width, photo.height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < photo.height; y++) {
            float shade = 1f - 0.5f * y / photo.height;
            int rgb = new Color((int) (tint.getRed() * shade), (int) (tint.getGreen() * shade),
                    (int) (tint.getBlue() * shade)).getRGB();
            for (int x = 0; x < photo.width; x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    static String base64Url(byte[] bytes) {
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }
}

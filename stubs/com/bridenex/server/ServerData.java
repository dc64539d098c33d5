/*
 * Part of the stand-in for the app's REST backend (see BridenexServerStub): its in-memory state
 * (users with profiles and photos, swipes, matches, unmatches, warnings, reports, sign-in codes
 * and tokens), the rules that change it, and the JSON shapes the app's response classes read.
 * Users are seeded from seed-users.json next to this file.
 */
package com.bridenex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ServerData {

    static final String SEED_FILE = "stubs/com/bridenex/server/seed-users.json";

    /** Profile keys the app sends (with or without the "me." prefix) and reads back. */
    static final String[] PROFILE_KEYS = {"name", "gender", "dob", "height", "marital_status", "has_kids",
            "islamic_sect", "education_level", "course_studied", "profession", "about_me", "about_partner"};

    static final class Account {
        String id;
        String email;
        String role = "user";
        boolean banned;
        boolean deactivated;
        boolean hidden;
        boolean complete;
        boolean selfieVerified;
        Double lat;
        Double lon;
        final JsonObject profile = new JsonObject();
        final List<Photo> photos = new ArrayList<>();
        /** Target user id to true (liked) or false (skipped), in swipe order. */
        final Map<String, Boolean> swipes = new LinkedHashMap<>();
        /** Target user id to the time (ms) of the like. */
        final Map<String, Long> likedAt = new HashMap<>();
        /** Users matched since the last clear_metadata of that match, oldest first. */
        final List<String> newMatches = new ArrayList<>();
        /** Matches the other side ended: user id to channel id, until cleared. */
        final Map<String, String> unmatches = new LinkedHashMap<>();
        final List<Warning> warnings = new ArrayList<>();
    }

    static final class Photo {
        String id;
        String ownerId;
        String uploadKey;
        String status = "queued";
        long updatedAt;
        int index;
        String tint;
        byte[] bytes;
        int width;
        int height;
    }

    static final class Match {
        String first;
        String second;
        String channelId;

        String other(String id) {
            return first.equals(id) ? second : first;
        }
    }

    static final class Warning {
        String id;
        int number;
        String reason;
        boolean cleared;
    }

    static final class PendingSignIn {
        String email;
        String code;
        String emailToken;
    }

    final SecureRandom random = new SecureRandom();
    final Map<String, Account> accounts = new LinkedHashMap<>();
    final Map<String, String> userTokens = new HashMap<>();
    final Map<String, PendingSignIn> pendingByToken = new HashMap<>();
    final Map<String, String> lastCodes = new HashMap<>();
    final Map<String, Photo> photos = new HashMap<>();
    final List<Match> matches = new ArrayList<>();
    final List<String[]> reports = new ArrayList<>();

    String newId(String prefix, int bytes) {
        byte[] raw = new byte[bytes];
        random.nextBytes(raw);
        StringBuilder sb = new StringBuilder(prefix);
        for (byte b : raw) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }

    // ---- users and sign-in ----

    Account byEmail(String email) {
        for (Account a : accounts.values()) {
            if (a.email != null && a.email.equalsIgnoreCase(email)) {
                return a;
            }
        }
        return null;
    }

    Account byToken(String token) {
        String id = token == null ? null : userTokens.get(token);
        return id == null ? null : accounts.get(id);
    }

    PendingSignIn issueCode(String email) {
        PendingSignIn pending = new PendingSignIn();
        pending.email = email.trim().toLowerCase();
        pending.code = String.format("%06d", random.nextInt(1000000));
        pending.emailToken = newId("", 16);
        pendingByToken.put(pending.emailToken, pending);
        lastCodes.put(pending.email, pending.code);
        return pending;
    }

    Account accountFor(String email, boolean[] created) {
        Account account = byEmail(email);
        if (account == null) {
            account = new Account();
            account.id = newId("u", 8);
            account.email = email;
            account.profile.addProperty("email", email);
            accounts.put(account.id, account);
            created[0] = true;
        }
        return account;
    }

    String issueUserToken(Account account) {
        String token = newId("", 24);
        userTokens.put(token, account.id);
        return token;
    }

    // ---- profile ----

    void saveProfile(Account account, JsonObject body) {
        for (Map.Entry<String, JsonElement> entry : body.entrySet()) {
            String key = entry.getKey().startsWith("me.") ? entry.getKey().substring(3) : entry.getKey();
            JsonElement value = entry.getValue();
            if ("is_complete".equals(key)) {
                if (!value.isJsonNull()) {
                    account.complete = value.getAsBoolean();
                }
            } else if (isProfileKey(key)) {
                account.profile.add(key, value);
            }
        }
    }

    private static boolean isProfileKey(String key) {
        for (String k : PROFILE_KEYS) {
            if (k.equals(key)) {
                return true;
            }
        }
        return false;
    }

    static String gender(Account a) {
        JsonElement g = a.profile.get("gender");
        return g == null || g.isJsonNull() ? null : g.getAsString().toLowerCase();
    }

    static int distanceMeters(Account a, Account b) {
        if (a.lat == null || b.lat == null) {
            return 0;
        }
        double p1 = Math.toRadians(a.lat);
        double p2 = Math.toRadians(b.lat);
        double dp = p2 - p1;
        double dl = Math.toRadians(b.lon - a.lon);
        double h = Math.sin(dp / 2) * Math.sin(dp / 2) + Math.cos(p1) * Math.cos(p2) * Math.sin(dl / 2) * Math.sin(dl / 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(h)));
    }

    // ---- search, swipes, matches ----

    /** Users the searcher may still be shown, nearest first. */
    List<Account> candidatesFor(Account me) {
        List<Account> list = new ArrayList<>();
        String myGender = gender(me);
        for (Account a : accounts.values()) {
            if (a == me || a.hidden || a.deactivated || a.banned || !a.complete || me.swipes.containsKey(a.id)
                    || matchOf(me.id, a.id) != null) {
                continue;
            }
            String theirGender = gender(a);
            if (myGender != null && myGender.equals(theirGender)) {
                continue;
            }
            list.add(a);
        }
        list.sort((x, y) -> Integer.compare(rank(me, x), rank(me, y)));
        return list;
    }

    private static int rank(Account me, Account other) {
        return other.lat == null ? Integer.MAX_VALUE : distanceMeters(me, other);
    }

    /** Records a swipe; returns the channel id when a like completes a match, else null. */
    String swipe(Account from, Account to, boolean like) {
        from.swipes.put(to.id, like);
        if (like) {
            from.likedAt.put(to.id, System.currentTimeMillis());
        } else {
            from.likedAt.remove(to.id);
        }
        if (!like || !Boolean.TRUE.equals(to.swipes.get(from.id)) || matchOf(from.id, to.id) != null) {
            return null;
        }
        Match match = new Match();
        match.first = to.id;
        match.second = from.id;
        match.channelId = newId("ch", 10);
        matches.add(match);
        from.newMatches.add(to.id);
        to.newMatches.add(from.id);
        return match.channelId;
    }

    Match matchOf(String a, String b) {
        for (Match m : matches) {
            if ((m.first.equals(a) && m.second.equals(b)) || (m.first.equals(b) && m.second.equals(a))) {
                return m;
            }
        }
        return null;
    }

    boolean unmatch(Account me, String otherId) {
        Match match = matchOf(me.id, otherId);
        if (match == null) {
            return false;
        }
        matches.remove(match);
        me.newMatches.remove(otherId);
        Account other = accounts.get(otherId);
        if (other != null) {
            other.newMatches.remove(me.id);
            other.unmatches.put(me.id, match.channelId);
        }
        return true;
    }

    /** A report is kept and gives the reported user a numbered warning. */
    void report(Account reporter, Account reported, String reason) {
        reports.add(new String[] {reporter.id, reported.id, reason});
        warn(reported, reason);
    }

    void warn(Account account, String reason) {
        Warning warning = new Warning();
        warning.id = newId("w", 6);
        warning.reason = reason;
        warning.number = account.warnings.size() + 1;
        account.warnings.add(warning);
    }

    /** Applies clear_metadata: each non-empty value marks that match, unmatch or warning seen. */
    void clearMetadata(Account me, String match, String unmatched, String warning) {
        if (match != null) {
            me.newMatches.remove(match);
        }
        if (unmatched != null) {
            me.unmatches.remove(unmatched);
        }
        for (Warning w : me.warnings) {
            if (w.id.equals(warning)) {
                w.cleared = true;
            }
        }
    }

    // ---- photos ----

    Photo newPhoto(Account owner) {
        Photo photo = new Photo();
        photo.id = newId("p", 8);
        photo.ownerId = owner.id;
        photo.uploadKey = newId("", 16);
        photo.updatedAt = System.currentTimeMillis() / 1000L;
        photos.put(photo.id, photo);
        return photo;
    }

    void completeUpload(Photo photo, byte[] bytes, int[] size) {
        Account owner = accounts.get(photo.ownerId);
        photo.bytes = bytes;
        photo.width = size[0];
        photo.height = size[1];
        photo.updatedAt = System.currentTimeMillis() / 1000L;
        if (!"complete".equals(photo.status) && owner != null) {
            int next = 0;
            for (Photo p : owner.photos) {
                next = Math.max(next, p.index + 1);
            }
            photo.index = next;
            owner.photos.add(photo);
        }
        photo.status = "complete";
        photo.uploadKey = null;
    }

    boolean deletePhoto(Account owner, String photoId) {
        Photo photo = photos.get(photoId);
        if (photo == null || !photo.ownerId.equals(owner.id)) {
            return false;
        }
        photos.remove(photoId);
        owner.photos.remove(photo);
        return true;
    }

    // ---- JSON shapes ----

    JsonObject userJson(Account a, Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", a.id);
        o.addProperty("role", a.role);
        o.addProperty("is_banned", a.banned);
        o.addProperty("is_complete", a.complete);
        o.addProperty("is_deactivated", a.deactivated);
        o.addProperty("is_hidden", a.hidden);
        // A user without photos gets no "photos" field: the app's models leave it null then.
        if (!a.photos.isEmpty()) {
            o.add("photos", photosJson(a));
        }
        o.add("profile", profileJson(a, viewer));
        return o;
    }

    JsonObject profileJson(Account a, Account viewer) {
        JsonObject p = a.profile.deepCopy();
        p.addProperty("id", a.id);
        p.addProperty("is_complete", a.complete);
        p.addProperty("selfie_verified", a.selfieVerified);
        p.addProperty("distance", distanceMeters(a, viewer));
        JsonElement dob = a.profile.get("dob");
        if (dob != null && !dob.isJsonNull()) {
            LocalDate born = Instant.ofEpochMilli(dob.getAsLong()).atZone(ZoneOffset.UTC).toLocalDate();
            p.addProperty("age", Period.between(born, LocalDate.now(ZoneOffset.UTC)).getYears());
        }
        if (a == viewer) {
            if (a.lat != null) {
                p.addProperty("lat", a.lat);
                p.addProperty("lon", a.lon);
            }
        } else {
            p.remove("email");
        }
        return p;
    }

    JsonArray photosJson(Account a) {
        List<Photo> list = new ArrayList<>(a.photos);
        list.sort((x, y) -> Integer.compare(x.index, y.index));
        JsonArray array = new JsonArray();
        for (Photo photo : list) {
            JsonObject o = new JsonObject();
            o.addProperty("id", photo.id);
            o.addProperty("key", photo.ownerId);
            o.addProperty("user_id", photo.ownerId);
            o.addProperty("index", photo.index);
            if (photo.tint != null) {
                o.addProperty("tint_color", photo.tint);
            }
            o.add("normal", imageJson(photo, ""));
            o.add("processed", imageJson(photo, "p_"));
            array.add(o);
        }
        return array;
    }

    private static JsonObject imageJson(Photo photo, String prefix) {
        JsonObject image = new JsonObject();
        image.addProperty("avatar", prefix + "avatar.jpg");
        image.addProperty("fullsize", prefix + "fullsize.jpg");
        JsonObject size = new JsonObject();
        size.addProperty("width", photo.width);
        size.addProperty("height", photo.height);
        image.add("size", size);
        return image;
    }

    /**
     * The liker's swipe stats for the likes list: liked_me is the number of whole days since they
     * liked me (the app shows it as "n days ago"), liked and skipped count their own swipes.
     */
    JsonObject swipeStatsJson(Account a, Account me) {
        Long at = a.likedAt.get(me.id);
        long likedMe = at == null ? 0 : (System.currentTimeMillis() - at) / 86400000L;
        int liked = 0;
        for (Boolean like : a.swipes.values()) {
            if (like) {
                liked++;
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("liked_me", likedMe);
        o.addProperty("liked", liked);
        o.addProperty("skipped", a.swipes.size() - liked);
        return o;
    }

    JsonObject metadataJson(Account me) {
        JsonObject data = new JsonObject();
        JsonArray conversations = new JsonArray();
        for (int i = matches.size() - 1; i >= 0; i--) {
            Match m = matches.get(i);
            if (m.first.equals(me.id) || m.second.equals(me.id)) {
                conversations.add(pair(m.other(me.id), m.channelId));
            }
        }
        data.add("conversations", conversations);
        JsonArray unmatches = new JsonArray();
        for (Map.Entry<String, String> e : me.unmatches.entrySet()) {
            unmatches.add(pair(e.getKey(), e.getValue()));
        }
        data.add("unmatches", unmatches);
        Warning w = null;
        for (Warning each : me.warnings) {
            if (!each.cleared) {
                w = each;
            }
        }
        if (w != null) {
            JsonObject warning = new JsonObject();
            warning.addProperty("warning_number", w.number);
            warning.addProperty("reason_enum", w.reason);
            warning.addProperty("id", w.id);
            data.add("warning", warning);
        }
        data.addProperty("is_banned", me.banned);
        if (!me.newMatches.isEmpty()) {
            String other = me.newMatches.get(me.newMatches.size() - 1);
            data.add("match", pair(other, matchOf(me.id, other).channelId));
        }
        return data;
    }

    private static JsonObject pair(String userId, String channelId) {
        JsonObject o = new JsonObject();
        o.addProperty("user_id", userId);
        o.addProperty("channel_id", channelId);
        return o;
    }

    // ---- seed ----

    void loadSeed() throws IOException {
        Path file = Paths.get(SEED_FILE);
        Reader reader;
        if (Files.isRegularFile(file)) {
            reader = Files.newBufferedReader(file, StandardCharsets.UTF_8);
        } else {
            InputStream in = ServerData.class.getResourceAsStream("seed-users.json");
            if (in == null) {
                throw new IOException("seed data not found: " + file.toAbsolutePath());
            }
            reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        }
        JsonObject root;
        try {
            root = JsonParser.parseReader(reader).getAsJsonObject();
        } finally {
            reader.close();
        }
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement e : root.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            entries.add(u);
            Account a = new Account();
            a.id = u.get("id").getAsString();
            a.email = u.get("email").getAsString();
            a.role = u.has("role") ? u.get("role").getAsString() : "user";
            a.banned = flag(u, "banned");
            a.deactivated = flag(u, "deactivated");
            a.hidden = flag(u, "hidden");
            a.selfieVerified = flag(u, "selfie_verified");
            a.complete = true;
            if (u.has("lat")) {
                a.lat = u.get("lat").getAsDouble();
                a.lon = u.get("lon").getAsDouble();
            }
            JsonObject profile = u.getAsJsonObject("profile");
            for (String key : PROFILE_KEYS) {
                if (profile.has(key)) {
                    a.profile.add(key, profile.get(key));
                }
            }
            String dob = profile.get("dob").getAsString();
            a.profile.addProperty("dob", LocalDate.parse(dob).atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli());
            a.profile.addProperty("email", a.email);
            int index = 0;
            for (JsonElement tint : u.getAsJsonArray("photos")) {
                Photo photo = newPhoto(a);
                photo.tint = tint.getAsString();
                photo.index = index++;
                photo.status = "complete";
                photo.uploadKey = null;
                photo.width = 480;
                photo.height = 640;
                a.photos.add(photo);
            }
            accounts.put(a.id, a);
        }
        for (JsonObject u : entries) {
            Account a = accounts.get(u.get("id").getAsString());
            if (u.has("likes")) {
                for (JsonElement target : u.getAsJsonArray("likes")) {
                    swipe(a, accounts.get(target.getAsString()), true);
                }
            }
            if (u.has("warnings")) {
                for (JsonElement reason : u.getAsJsonArray("warnings")) {
                    warn(a, reason.getAsString());
                }
            }
        }
    }

    private static boolean flag(JsonObject o, String key) {
        return o.has(key) && o.get(key).getAsBoolean();
    }
}

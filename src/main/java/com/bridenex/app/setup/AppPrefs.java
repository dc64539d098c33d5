package com.bridenex.app.setup;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridenex.app.BridenexApplication;
import com.bridenex.app.CharTables;

import io.bridenex.live.R;

/**
 * The app's stored settings. The user token lives under "user", which other classes also read
 * directly.
 */
public class AppPrefs {

    private static final String KEY_USER = "user";
    private static final String KEY_SESSION = "session";
    private static final String KEY_BASE_URL = "base_url";
    private static final String KEY_PHOTO_URL = "photo_url";
    private static final String KEY_SNEAK_PEEK = "sneak_peek";

    public static String getUser(SharedPreferences prefs) {
        return prefs.getString(KEY_USER, null);
    }

    public static void saveUser(SharedPreferences prefs, String token) {
        prefs.edit().putString(KEY_USER, token).apply();
    }

    public static boolean isLoggedIn(SharedPreferences prefs) {
        return getUser(prefs) != null;
    }

    public static String getSession(SharedPreferences prefs) {
        return prefs.getString(KEY_SESSION, null);
    }

    public static void saveSession(SharedPreferences prefs, String session) {
        prefs.edit().putString(KEY_SESSION, session).apply();
    }

    public static void clearAll(SharedPreferences prefs) {
        prefs.edit().clear().apply();
    }

    /**
     * The API URL from the app config, else the default of the settings resources; always ends in
     * "/", as Retrofit requires.
     */
    public static String getBaseUrl(SharedPreferences prefs) {
        String url = prefs.getString(KEY_BASE_URL, null);
        if (url == null) {
            url = BridenexApplication.getInstance().getString(R.string.api_base_url);
        }
        return url.endsWith("/") ? url : url + "/";
    }

    public static void saveBaseUrl(SharedPreferences prefs, String url) {
        prefs.edit().putString(KEY_BASE_URL, url).apply();
    }

    public static void clearBaseUrl(SharedPreferences prefs) {
        prefs.edit().remove(KEY_BASE_URL).apply();
    }

    public static String getBasePhotoUrl(SharedPreferences prefs) {
        return prefs.getString(KEY_PHOTO_URL, null);
    }

    public static void savePhotoUrl(SharedPreferences prefs, String url) {
        prefs.edit().putString(KEY_PHOTO_URL, url).apply();
    }

    public static void clearPhotoUrl(SharedPreferences prefs) {
        prefs.edit().remove(KEY_PHOTO_URL).apply();
    }

    public static boolean isSneakPeek(SharedPreferences prefs) {
        return prefs.getBoolean(KEY_SNEAK_PEEK, false);
    }

    public static void setSneakPeek(SharedPreferences prefs) {
        prefs.edit().putBoolean(KEY_SNEAK_PEEK, true).apply();
    }

    public static void clearSneakPeek(SharedPreferences prefs) {
        prefs.edit().remove(KEY_SNEAK_PEEK).apply();
    }

    /**
     * The Authorization header for a retried request: the user token, or null when none is
     * stored.
     */
    public static String createAuthHeader(SharedPreferences prefs) {
        String user = getUser(prefs);
        return user == null ? null : "Bearer " + user;
    }

    /**
     * A new random salt and its HMAC under the app key, sent as shared_secret_hash and salt.
     */
    public static SessionKeys createSession(Context context, SharedPreferences prefs) {
        String salt = AesCipher.randomHex(32);
        return new SessionKeys(AesCipher.hmacSha256(new String(CharTables.firstTable), salt), salt);
    }

    /**
     * Encrypts a value (the e-mailed code) with the app key; null when it cannot be encrypted.
     */
    public static String encrypt(String value) {
        try {
            return new AesCipher().encrypt(value, new String(CharTables.firstTable), new String(CharTables.secondTable));
        } catch (Exception e) {
            return null;
        }
    }

    public static class SessionKeys {
        private final String encoded;
        private final String salt;

        SessionKeys(String encoded, String salt) {
            this.encoded = encoded;
            this.salt = salt;
        }

        public String getEncoded() {
            return encoded;
        }

        public String getSalt() {
            return salt;
        }
    }
}

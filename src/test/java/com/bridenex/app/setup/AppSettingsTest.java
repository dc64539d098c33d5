/*
 * Robolectric tests of AppPrefs over the default shared preferences, and of how the app reacts to
 * writes to the app_config node. The config helper builds the nested url and maintenance maps and
 * drains the looper so the app's listener has run before the assertions. tearDown clears
 * app_config so one test's settings don't reach the next test.
 */
package com.bridenex.app.setup;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.bridenex.app.ui.common.MaintenanceActivity;
import com.google.firebase.database.FirebaseDatabase;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

/**
 * The stored settings and how the app_config node of the database changes them.
 */
@RunWith(RobolectricTestRunner.class)
public class AppSettingsTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(app);

    @After
    public void tearDown() {
        FirebaseDatabase.getInstance().getReference("app_config").setValue(null);
    }

    @Test
    public void loginIsTheUserKeyAndClearAllLogsOut() {
        // A user counts as logged in once a value is stored under the "user" key, which is where
        // saveUser puts the token.
        assertFalse(AppPrefs.isLoggedIn(prefs));
        AppPrefs.saveUser(prefs, "t1");
        assertEquals("t1", prefs.getString("user", null));
        assertTrue(AppPrefs.isLoggedIn(prefs));
        AppPrefs.setSneakPeek(prefs);
        // clearAll removes both the login and the sneak-peek flag.
        AppPrefs.clearAll(prefs);
        assertFalse(AppPrefs.isLoggedIn(prefs));
        assertFalse(AppPrefs.isSneakPeek(prefs));
    }

    @Test
    public void sneakPeekIsSetAndCleared() {
        AppPrefs.setSneakPeek(prefs);
        assertTrue(AppPrefs.isSneakPeek(prefs));
        AppPrefs.clearSneakPeek(prefs);
        assertFalse(AppPrefs.isSneakPeek(prefs));
    }

    private void config(String api, String photo, boolean maintenance) {
        Map<String, Object> url = new HashMap<>();
        url.put("api", api);
        url.put("photo", photo);
        Map<String, Object> notice = new HashMap<>();
        // is_enabled decides whether the maintenance screen opens, and title and text are the
        // notice it shows.
        notice.put("is_enabled", maintenance);
        notice.put("title", "Down");
        notice.put("text", "Back soon");
        Map<String, Object> status = new HashMap<>();
        status.put("url", url);
        status.put("maintenance", notice);
        FirebaseDatabase.getInstance().getReference("app_config").setValue(status);
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void configUrlsAreSavedThenClearedBackToTheDefault() {
        // The default API address comes from resources and ends in "/".
        String fallback = app.getString(io.bridenex.live.R.string.api_base_url);
        assertEquals(fallback, AppPrefs.getBaseUrl(prefs));
        assertTrue(fallback.endsWith("/"));

        config("http://127.0.0.1:9/api", "http://127.0.0.1:9/photos", false);
        // An API address without a trailing slash is stored with one added, so ".../api" reads
        // back as ".../api/". The photo address is kept as given.
        assertEquals("http://127.0.0.1:9/api/", AppPrefs.getBaseUrl(prefs));
        assertEquals("http://127.0.0.1:9/photos", AppPrefs.getBasePhotoUrl(prefs));

        // The database keeps no null values, so each URL is cleared while the other one stays.
        config(null, "http://127.0.0.1:9/p2", false);
        // A missing API address falls back to the resource default.
        assertEquals(fallback, AppPrefs.getBaseUrl(prefs));
        assertEquals("http://127.0.0.1:9/p2", AppPrefs.getBasePhotoUrl(prefs));
        config("http://127.0.0.1:9/", null, false);
        // A missing photo address has no default and reads back as null.
        assertNull(AppPrefs.getBasePhotoUrl(prefs));
        // With maintenance off, no activity is started.
        assertNull(Shadows.shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void maintenanceStartsTheMaintenanceScreenWithItsNotice() {
        // Turning maintenance on starts MaintenanceActivity and passes the notice's title and text
        // as extras.
        config("http://127.0.0.1:9/", null, true);

        Intent intent = Shadows.shadowOf(app).getNextStartedActivity();
        assertEquals(MaintenanceActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Down", intent.getStringExtra("title"));
        assertEquals("Back soon", intent.getStringExtra("text"));
    }
}

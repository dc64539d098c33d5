/*
 * Checks that the presence tracker writes is_online and last_online under user/u7/online_status,
 * and that screens the application shows and hides decide when the user goes offline. Each test
 * installs a fresh tracker for u7 on the application. The value helper reads a path once and
 * drains the main looper so its callback has run before it returns. The second test pins the
 * offline delay to more than 100 ms and at most 300 ms of idle time, and a screen shown within
 * that delay cancels going offline.
 */
package com.bridenex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.bridenex.app.screen.Screen;
import com.bridenex.app.setup.PresenceTracker;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Online presence in the database stand-in, as the app's screens show and hide.
 */
@RunWith(RobolectricTestRunner.class)
public class PresenceTest {

    private BridenexApplication app;

    @Before
    public void setUp() {
        app = (BridenexApplication) RuntimeEnvironment.getApplication();
        // The first test expects is_online to be true straight after this, so the idle lets the
        // tracker's write land before any read.
        app.session = new PresenceTracker("u7");
        ShadowLooper.idleMainLooper();
    }

    private Object value(String path) {
        // A one-element array lets the anonymous listener hand its value back, because a local it
        // captures must stay effectively final.
        Object[] holder = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                holder[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        // The listener is called on the main looper, so without this idle holder[0] would still be
        // null when returned.
        ShadowLooper.idleMainLooper();
        return holder[0];
    }

    @Test
    public void connectingMarksOnlineAndGoingOfflineStampsLastOnline() {
        assertEquals(true, value("user/u7/online_status/is_online"));
        app.session.setOffline();
        assertEquals(false, value("user/u7/online_status/is_online"));
        assertTrue(value("user/u7/online_status/last_online") instanceof Long);
    }

    @Test
    public void offlineOnlyWhenNoTrackedScreenShowsAfterTheDelay() {
        app.showActivity(Screen.MAIN);
        app.hideActivity(Screen.MAIN);
        // VIEW_PROFILE shows 100 ms after MAIN hid, and the following 300 ms of idling checks that
        // the pending offline step was dropped.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        app.showActivity(Screen.VIEW_PROFILE);
        ShadowLooper.idleMainLooper(300, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(true, value("user/u7/online_status/is_online"));

        app.hideActivity(Screen.VIEW_PROFILE);
        // With no tracked screen left, 100 ms is too early to go offline, but 300 ms in total is
        // enough.
        ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(true, value("user/u7/online_status/is_online"));
        ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertEquals(false, value("user/u7/online_status/is_online"));
    }
}

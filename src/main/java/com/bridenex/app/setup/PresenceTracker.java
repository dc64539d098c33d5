/*
 * Tracks a user's presence under user/<id>/online_status. An OnlineStatusListener on
 * .info/connected fills isOnlineRef and lastOnlineRef on connect, after which setOffline and
 * setOnline write explicit changes. Both methods do nothing until the first connect has set those
 * references.
 */
package com.bridenex.app.setup;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ServerValue;

import java.util.HashMap;
import java.util.Map;

public class PresenceTracker {
    private final DatabaseReference connectedRef;
    DatabaseReference lastOnlineRef;
    DatabaseReference isOnlineRef;
    final DatabaseReference userRef;

    public PresenceTracker(String userId) {
        connectedRef = FirebaseDatabase.getInstance().getReference(".info/connected");
        userRef = FirebaseDatabase.getInstance().getReference(String.format("user/%s", userId));
        connectedRef.addValueEventListener(new OnlineStatusListener(this));
    }

    public void setOffline() {
        if (isOnlineRef != null) {
            Map<String, Object> updates = new HashMap<>();
            updates.put("last_online", ServerValue.TIMESTAMP);
            updates.put("is_online", false);
            // A single update writes both children. Cancelling the last_online disconnect handler
            // stops a later disconnect from overwriting this timestamp.
            userRef.child("online_status").updateChildren(updates);
            lastOnlineRef.onDisconnect().cancel();
        }
    }

    public void setOnline() {
        if (isOnlineRef != null) {
            isOnlineRef.setValue(true);
            // Re-registers the disconnect handler that setOffline cancelled.
            lastOnlineRef.onDisconnect().setValue(ServerValue.TIMESTAMP);
        }
    }

}

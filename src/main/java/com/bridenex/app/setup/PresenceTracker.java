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
        connectedRef = FirebaseDatabase.a().a(".info/connected");
        // A null userId yields the path "user/null".
        userRef = FirebaseDatabase.a().a(String.format("user/%s", userId));
        connectedRef.a(new OnlineStatusListener(this));
    }

    public void setOffline() {
        // No-op until the first connected snapshot has set the refs. Map keys are relative to
        // online_status, so both children are written in one call.
        if (isOnlineRef != null) {
            Map<String, Object> updates = new HashMap<>();
            updates.put("last_online", ServerValue.TIMESTAMP);
            updates.put("is_online", false);
            userRef.b("online_status").a(updates);
            lastOnlineRef.f().a();
        }
    }

    public void setOnline() {
        // Same precondition: does nothing before the first connected snapshot.
        if (isOnlineRef != null) {
            isOnlineRef.a(true);
            lastOnlineRef.f().a(ServerValue.TIMESTAMP);
        }
    }

}

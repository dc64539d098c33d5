/*
 * Listens to .info/connected on behalf of a PresenceTracker. On each connect it writes the user's
 * online status and sets up server-side disconnect handlers. It stores the references on the
 * tracker so that setOnline and setOffline can reuse them.
 */
package com.bridenex.app.setup;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ServerValue;
import com.google.firebase.database.ValueEventListener;

class OnlineStatusListener implements ValueEventListener {
    final PresenceTracker presence;

    OnlineStatusListener(PresenceTracker presence) {
        this.presence = presence;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        Boolean connected = snapshot.getValue(Boolean.class);
        if (connected) {
            presence.isOnlineRef = presence.userRef.child("online_status").child("is_online");
            // The disconnect handler is registered before is_online is set to true, so a dropped
            // connection still resets it to false on the server.
            presence.isOnlineRef.onDisconnect().setValue(false);
            presence.isOnlineRef.setValue(true);

            presence.lastOnlineRef = presence.userRef.child("online_status").child("last_online");
            presence.lastOnlineRef.onDisconnect().setValue(ServerValue.TIMESTAMP);
        }
    }

    @Override
    public void onCancelled(DatabaseError error) {

    }
}

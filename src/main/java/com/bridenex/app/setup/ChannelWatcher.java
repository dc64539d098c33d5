/*
 * Watches one chat channel in the Firebase Realtime Database through two listeners supplied by the
 * caller. One receives child events under the channel's messages and the other receives value
 * changes of its is_archived flag in channel_info. The constructor attaches both and stop()
 * detaches both.
 */
package com.bridenex.app.setup;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ChannelWatcher {

    private DatabaseReference messagesRef;
    private DatabaseReference archivedRef;
    private ChildEventListener messagesListener;
    private ValueEventListener archivedListener;

    /**
     * Both listeners are attached during construction and detached by stop(). channelId is
     * formatted into the path, so null gives "channel/null/messages".
     */
    public ChannelWatcher(String channelId, ChildEventListener messagesListener, ValueEventListener archivedListener) {
        // The listeners are kept so that stop() can remove the same instances that were added.
        this.messagesListener = messagesListener;
        this.archivedListener = archivedListener;
        messagesRef = messagesQuery(channelId);
        messagesRef.addChildEventListener(messagesListener);

        archivedRef = archivedQuery(channelId);
        archivedRef.addValueEventListener(archivedListener);
    }

    public void stop() {
        messagesRef.removeEventListener(messagesListener);
        archivedRef.removeEventListener(archivedListener);
    }

    /**
     * getRef() returns the reference at channel/<id>/messages itself. The listener attached to it
     * therefore receives every message child event at that path, not a query limited to the last
     * message by timestamp.
     */
    private DatabaseReference messagesQuery(String channelId) {
        return FirebaseDatabase.getInstance()
                       .getReference()
                       .child(String.format("channel/%s/messages", channelId))
                       .orderByChild("timestamp")
                       .limitToLast(1)
                       .getRef();
    }

    private DatabaseReference archivedQuery(String channelId) {
        return FirebaseDatabase.getInstance()
                       .getReference()
                       .child(String.format("channel_info/%s/is_archived", channelId))
                       .getRef();
    }
}

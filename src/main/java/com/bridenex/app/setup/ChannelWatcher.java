package com.bridenex.app.setup;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

public class ChannelWatcher {

    private DatabaseReference messagesRef;
    private DatabaseReference archivedRef;

    /**
     * Both listeners are attached during construction. channelId is formatted into the path, so
     * null gives "channel/null/messages".
     */
    public ChannelWatcher(String channelId, ChildEventListener messagesListener, ValueEventListener archivedListener) {
        messagesRef = messagesQuery(channelId);
        messagesRef.a(messagesListener);

        archivedRef = archivedQuery(channelId);
        archivedRef.a(archivedListener);
    }

    private DatabaseReference messagesQuery(String channelId) {
        return FirebaseDatabase.a()
                       .b()
                       .b(String.format("channel/%s/messages", channelId))
                       .a("timestamp")
                       .a(1)
                       .b();
    }

    /**
     * Watches the single is_archived value under channel_info/<channelId>.
     */
    private DatabaseReference archivedQuery(String channelId) {
        return FirebaseDatabase.a()
                       .b()
                       .b(String.format("channel_info/%s/is_archived", channelId))
                       .b();
    }
}

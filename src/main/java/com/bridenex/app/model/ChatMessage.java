/*
 * Chat message that Firebase Realtime Database maps through its public fields and that the ChatKit
 * list reads through IMessage. Only user_id, timestamp and data are stored; id and user are marked
 * @Exclude and must be set by the caller after reading. toFirebase builds the map for writing,
 * with a server-side timestamp in place of the local one.
 */
package com.bridenex.app.model;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;
import com.google.firebase.database.ServerValue;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import com.stfalcon.chatkit.commons.models.IMessage;
import com.stfalcon.chatkit.commons.models.IUser;

@IgnoreExtraProperties
public class ChatMessage implements IMessage {

    @Exclude
    private String id;

    @Exclude
    private IUser user;

    public String user_id;

    public long timestamp;

    public MessageData data;

    public ChatMessage(){}

    /**
     * timestamp is unboxed into the long field, so it must not be null.
     */
    public ChatMessage(MessageData data, String user_id, Long timestamp) {
        this.data = data;
        this.user_id = user_id;
        this.timestamp = timestamp;
    }

    /**
     * Leaves timestamp at 0 until it is set or read back from the database.
     */
    public ChatMessage(MessageData data, String user_id) {
        this.data = data;
        this.user_id = user_id;
    }

    @Override
    public Date getCreatedAt() {
        // A timestamp of 0 gives the start of the epoch.
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(timestamp);
        return cal.getTime();
    }

    public MessageData getData() {
        return data;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        if(data != null){
            return data.text;
        } else {
            return null;
        }
    }

    public long getTimestamp() {
        return timestamp;
    }

    @Override
    public IUser getUser() {
        return user;
    }

    public String getUser_id(){
        return user_id;
    }

    public void setData(MessageData data) {
        this.data = data;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUser(IUser user) {
        this.user = user;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public HashMap<String, Object> toFirebase() {
        HashMap<String, Object> map = new HashMap<>();

        map.put("user_id", user_id);
        // Firebase replaces this placeholder with the server's time on write, so the local
        // timestamp field is never sent.
        map.put("timestamp", ServerValue.TIMESTAMP);
        map.put("data", data);

        return map;
    }
}

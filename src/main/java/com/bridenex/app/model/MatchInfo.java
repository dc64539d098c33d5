/*
 * Carries one match's details: a user's name, image path and id, the channel id, and the
 * ChannelWatcher and ConversationView tied to it. Only isNewlyMatched is fixed at construction;
 * every other field can be replaced through its setter.
 */
package com.bridenex.app.model;

import com.bridenex.app.setup.ChannelWatcher;
import com.bridenex.app.view.ConversationView;

public class MatchInfo {

    /**
     * final with no setter, so a new MatchInfo is needed to change it.
     */
    private final boolean isNewlyMatched;
    private String usersName;
    private String imagePath;
    private String channelId;
    private String userId;
    private ChannelWatcher connectionObserver;
    private ConversationView conversationView;

    /**
     * Four String arguments sit in a row, usersName, imagePath, channelId and userId, so swapping
     * two compiles without complaint; the observer and view are stored as the references passed
     * in.
     */
    public MatchInfo(boolean isNewlyMatched, String usersName, String imagePath, String channelId, String userId, ChannelWatcher connectionObserver, ConversationView conversationView) {
        this.isNewlyMatched = isNewlyMatched;
        this.usersName = usersName;
        this.imagePath = imagePath;
        this.channelId = channelId;
        this.userId = userId;
        this.connectionObserver = connectionObserver;
        this.conversationView = conversationView;
    }

    public String getChannelId() {
        return channelId;
    }

    public ChannelWatcher getConnectionObserver() {
        return connectionObserver;
    }

    public ConversationView getConversationView() {
        return conversationView;
    }

    public String getImagePath() {
        return imagePath;
    }

    public String getUserId() {
        return userId;
    }

    public String getUsersName() {
        return usersName;
    }

    public boolean isNewlyMatched() {
        return isNewlyMatched;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public void setConnectionObserver(ChannelWatcher connectionObserver) {
        this.connectionObserver = connectionObserver;
    }

    public void setConversationView(ConversationView conversationView) {
        this.conversationView = conversationView;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUsersName(String usersName) {
        this.usersName = usersName;
    }
}

/*
 * Contract for the messages screen presenter. It takes a view and a listener, is initialised with
 * both conversation views and preferences, and handles presence, channel creation, metadata
 * clearing and unmatching.
 */
package com.bridenex.app.ui.main.message;

import android.content.SharedPreferences;

import com.bridenex.app.view.ConversationView;

public interface MessagePresenter {

    void setView(MessageView view);

    void setListener(MessageListener listener);

    void init(ConversationView conversationOne, ConversationView conversationTwo, SharedPreferences sharedPreferences);

    void watchPresence(String matchId);

    void createChannel(String userId, String matchId);

    void clearMetaData(String matchId, String unmatchedId, String warningId);

    void unmatch(String matchId);

}

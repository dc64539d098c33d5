package com.bridenex.app.ui.main.message;

import com.bridenex.app.model.ChatMessage;
import com.bridenex.app.model.MatchInfo;
import com.bridenex.app.service.responses.MetaDataResponse;

/**
 * Callbacks through which ConversationPresenter's listeners report message, match and user
 * changes.
 */
public interface MessageListener {

    void onMessageAdded(ChatMessage message);

    void onMatchAdded(MatchInfo matchInfo);

    void onUserLoaded(MetaDataResponse metaDataResponse);

    void onMessageRemoved(ChatMessage message);

    void onMatchRemoved(MatchInfo matchInfo);

    void onTypingChanged(String s);

    void onUserLeft(String s);
}

package com.bridenex.app.ui.main.message;

import com.bridenex.app.model.ChatMessage;
import com.bridenex.app.model.MatchInfo;
import com.bridenex.app.service.responses.MetaDataResponse;

/**
 * Callbacks through which ConversationPresenter's listeners report the metadata and, for each of
 * the two conversation slots, its match, its last message and its closing.
 */
public interface MessageListener {

    void onFirstMessage(ChatMessage message);

    void onSecondMatchLoaded(MatchInfo matchInfo);

    void onMetaDataLoaded(MetaDataResponse metaDataResponse);

    void onSecondMessage(ChatMessage message);

    void onFirstMatchLoaded(MatchInfo matchInfo);

    void onSecondClosed(String name);

    void onFirstClosed(String name);
}

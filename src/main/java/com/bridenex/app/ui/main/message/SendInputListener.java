/*
 * Sends typed text as a chat message from the current user. The message is turned into a Firebase
 * map once, pushed as a new child of the messages list and also written over the last-message
 * node.
 */
package com.bridenex.app.ui.main.message;

import com.bridenex.app.model.ChatMessage;
import com.bridenex.app.model.MessageData;
import com.bridenex.app.model.Profile;
import com.stfalcon.chatkit.messages.MessageInput;

import java.util.HashMap;

class SendInputListener implements MessageInput.InputListener {

    final ConversationActivity activity;
    final Profile currentUser;

    SendInputListener(ConversationActivity activity, Profile currentUser) {
        this.activity = activity;
        this.currentUser = currentUser;
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        MessageData messageData = new MessageData(input.toString());
        ChatMessage message = new ChatMessage(messageData, currentUser.getId());

        HashMap<String, Object> chatPost = message.toFirebase();
        // The same completion listener serves both writes, so each send logs twice.
        SendMessageListener listener = new SendMessageListener(this);
        activity.messagesReference.push().setValue(chatPost, listener);
        activity.lastMessageReference.setValue(chatPost, listener);

        // Returning true tells the input that the text was accepted.
        return true;
    }
}

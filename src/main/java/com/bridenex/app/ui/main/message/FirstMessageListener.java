/*
 * Feeds the first conversation slot's messages to the presenter's listener, with one call for each
 * child the database reports as added.
 */
package com.bridenex.app.ui.main.message;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.bridenex.app.model.ChatMessage;

/**
 * Forwards message snapshots from its onChildAdded callback to onFirstMessage. The other callbacks do
 * nothing.
 */
class FirstMessageListener implements ChildEventListener {
    final ConversationPresenter presenter;

    FirstMessageListener(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onChildChanged(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildAdded(DataSnapshot dataSnapshot, String s) {
        // A null snapshot or an absent value produces no callback, so the listener only receives
        // non-null messages.
        if (dataSnapshot == null) {
            return;
        }
        ChatMessage message = dataSnapshot.getValue(ChatMessage.class);
        if (message != null) {
            // Firebase also reports children already present when the listener is attached, so
            // existing messages arrive here before new ones.
            presenter.listener.onFirstMessage(message);
        }
    }

    @Override
    public void onChildMoved(DataSnapshot dataSnapshot, String s) {

    }

    @Override
    public void onChildRemoved(DataSnapshot dataSnapshot) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

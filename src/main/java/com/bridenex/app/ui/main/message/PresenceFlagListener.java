/*
 * Keeps the presenter's presence flag in step with the database and asks the presenter to refresh
 * the shown presence on every change.
 */
package com.bridenex.app.ui.main.message;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class PresenceFlagListener implements ValueEventListener {

    final ConversationPresenter presenter;

    PresenceFlagListener(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Boolean online = dataSnapshot.getValue(Boolean.class);
        // A null value keeps the previous flag, yet updatePresence still runs.
        if (online != null) {
            presenter.presenceFlag = online;
        }
        presenter.updatePresence();
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

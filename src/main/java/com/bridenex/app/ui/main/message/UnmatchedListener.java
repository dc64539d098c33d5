/*
 * Closes the second conversation slot when its match state reads unmatched, passing no name to the
 * listener.
 */
package com.bridenex.app.ui.main.message;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.bridenex.app.model.MatchState;

/**
 * Calls onSecondClosed(null) when the match state reads unmatched. Missing or other states are
 * ignored.
 */
class UnmatchedListener implements ValueEventListener {
    final ConversationPresenter presenter;

    UnmatchedListener(ConversationPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot == null) {
            return;
        }
        // A null snapshot, or a value that does not map to a MatchState, leaves the slot open.
        MatchState matchState = dataSnapshot.getValue(MatchState.class);
        if (matchState != null && matchState.isUnmatched()) {
            presenter.listener.onSecondClosed(null);
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

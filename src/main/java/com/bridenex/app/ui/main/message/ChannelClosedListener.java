package com.bridenex.app.ui.main.message;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.bridenex.app.service.responses.UserResponse;

/**
 * Watches a boolean flag. When it reads true, it reports the matched user's name through one of
 * two callbacks.
 */
class ChannelClosedListener implements ValueEventListener {
    final ConversationPresenter presenter;
    final UserResponse matchResult;
    final boolean deleteMode;

    ChannelClosedListener(ConversationPresenter presenter, UserResponse matchResult, boolean deleteMode) {
        this.presenter = presenter;
        this.matchResult = matchResult;
        this.deleteMode = deleteMode;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot == null) {
            return;
        }
        // This local shadows the field. Null or false does nothing; this.deleteMode picks
        // onFirstClosed over onSecondClosed.
        Boolean deleteMode = dataSnapshot.getValue(Boolean.class);
        if (deleteMode != null) {
            if (deleteMode) {
                String usersName = null;
                // A null matchResult still fires the callback, with a null name.
                if (matchResult != null) {
                    usersName = matchResult.getUsersName();
                }
                if (this.deleteMode) {
                    presenter.listener.onFirstClosed(usersName);
                } else {
                    presenter.listener.onSecondClosed(usersName);
                }
            }
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

/*
 * Watches a true/false database value for one of the two conversation slots. Once the value reads
 * true, it tells the presenter's listener that this slot was closed and passes the partner's name
 * from the match profile. The presenter supplies the profile and the slot flag that decide what is
 * reported.
 */
package com.bridenex.app.ui.main.message;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;
import com.bridenex.app.service.responses.UserResponse;

class ChannelClosedListener implements ValueEventListener {
    final ConversationPresenter presenter;
    final UserResponse matchResult;
    final boolean isFirst;

    ChannelClosedListener(ConversationPresenter presenter, UserResponse matchResult, boolean isFirst) {
        this.presenter = presenter;
        this.matchResult = matchResult;
        this.isFirst = isFirst;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot == null) {
            return;
        }
        // Null or false does nothing; isFirst picks
        // onFirstClosed over onSecondClosed.
        Boolean closed = dataSnapshot.getValue(Boolean.class);
        if (closed != null) {
            if (closed) {
                // Stays null when no profile was given, so onFirstClosed and onSecondClosed
                // listeners must accept a null name.
                String usersName = null;
                if (matchResult != null) {
                    usersName = matchResult.getUsersName();
                }
                if (isFirst) {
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

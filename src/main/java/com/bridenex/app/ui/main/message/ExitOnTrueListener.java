/*
 * Finishes the conversation activity when the value it watches in the database reads true.
 */
package com.bridenex.app.ui.main.message;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ExitOnTrueListener implements ValueEventListener {

    final ConversationActivity activity;

    ExitOnTrueListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        if (snapshot != null) {
            Boolean archived = snapshot.getValue(Boolean.class);
            // A null value, as read from a missing node, leaves the activity open, as does false;
            // only an explicit true finishes it.
            if (archived != null) {
                if (archived) {
                    activity.finish();
                }
            }
        }

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

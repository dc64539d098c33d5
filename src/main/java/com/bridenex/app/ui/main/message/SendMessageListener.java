/*
 * Logs the outcome of each message write under the activity's tag. It logs the database error's
 * message on failure and a fixed success line otherwise, both at error level.
 */
package com.bridenex.app.ui.main.message;

import android.util.Log;

import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;

class SendMessageListener implements DatabaseReference.CompletionListener {
    final SendInputListener owner;

    SendMessageListener(SendInputListener owner) {
        this.owner = owner;
    }

    @Override
    public void onComplete(DatabaseError error, DatabaseReference reference) {
        if (error != null) {
            Log.e(ConversationActivity.TAG, error.getMessage());
        } else {
            Log.e(ConversationActivity.TAG, "Successfully sent message");
        }
    }
}

/*
 * Publishes a typing flag for the conversation each time the input text changes.
 */
package com.bridenex.app.ui.main.message;

import android.text.Editable;
import android.text.TextWatcher;

class TypingTextWatcher implements TextWatcher {
    final ConversationActivity activity;

    TypingTextWatcher(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // count is the number of characters just inserted, so typing one letter writes true and a
        // pure deletion, with count 0, writes false.
        activity.typingReference.setValue(count > 0);
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}

/*
 * Routes clicks on the first conversation view to the fragment's onConversationOneClicked. The
 * butterknife debouncing base filters rapid repeat taps before doClick runs.
 */
package com.bridenex.app.ui.main.message;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ConversationOneClickListener extends DebouncingOnClickListener {
    final MessageFragment_ViewBinding binding;
    final MessageFragment fragment;

    ConversationOneClickListener(MessageFragment_ViewBinding binding, MessageFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View p0) {
        fragment.onConversationOneClicked();
    }
}

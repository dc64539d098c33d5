/*
 * Binds MessageFragment's two conversation views. The constructor looks each view up by id in the
 * source view and fails with a descriptive error if it is missing. It then stores the view, cast,
 * into the fragment's field and attaches a click listener that calls the fragment back. unbind
 * reverses all of this and may run only once.
 */
package com.bridenex.app.ui.main.message;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridenex.app.view.ConversationView;

import io.bridenex.live.R;

public class MessageFragment_ViewBinding implements Unbinder {
    private MessageFragment target;

    private View conversationOneRoot;

    private View conversationTwoRoot;

    public MessageFragment_ViewBinding(final MessageFragment target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.conversation_one, "field 'oneConversationView' and method 'onConversationOneClicked'");
        target.oneConversationView = Utils.castView(view, R.id.conversation_one, "field 'oneConversationView'", ConversationView.class);
        // The raw views are kept so unbind can still detach their click listeners after the
        // fragment's fields are cleared.
        conversationOneRoot = view;
        view.setOnClickListener(new ConversationOneClickListener(this, target));
        view = Utils.findRequiredView(source, R.id.conversation_two, "field 'twoConversationView' and method 'onConversationTwoClicked'");
        target.twoConversationView = Utils.castView(view, R.id.conversation_two, "field 'twoConversationView'", ConversationView.class);
        conversationTwoRoot = view;
        view.setOnClickListener(new ConversationTwoClickListener(this, target));
    }

    @Override
    public void unbind() {
        MessageFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes any second unbind call hit the exception above.
        this.target = null;

        target.oneConversationView = null;
        target.twoConversationView = null;

        conversationOneRoot.setOnClickListener(null);
        conversationOneRoot = null;
        conversationTwoRoot.setOnClickListener(null);
        conversationTwoRoot = null;
    }
}

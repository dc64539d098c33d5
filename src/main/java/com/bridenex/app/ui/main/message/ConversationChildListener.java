/*
 * Renders each message added to the open conversation. The sender is resolved against the
 * activity's own user id, a display user is attached, and the message goes to the start of the
 * chat adapter. Any message arriving while the new-match banner is visible starts a one-second
 * fade, and HideLayoutAnimationListener then removes the banner.
 */
package com.bridenex.app.ui.main.message;

import android.view.View;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.bridenex.app.model.ChatMessage;
import com.bridenex.app.model.UserRef;

/**
 * Message child listener. Only the onChildAdded callback acts: it adds each message to the adapter and fades
 * out the new-match layout.
 */
class ConversationChildListener implements ChildEventListener {

    final ConversationActivity activity;

    ConversationChildListener(ConversationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildChanged(DataSnapshot snapshot, String s) {

    }

    @Override
    public void onChildAdded(DataSnapshot snapshot, String s) {

        ChatMessage message = snapshot.getValue(ChatMessage.class);
        if (message == null) {
            return;
        }
        String owner;
        // A null user_id counts as the partner's, so only messages whose user_id equals the
        // activity's userId get userName. For example, user_id equal to userId gives userName, and
        // anything else, null included, gives partnerName.
        if (message.user_id != null && message.user_id.equals(activity.userId)) {
            owner = activity.userName;
        } else {
            owner = activity.partnerName;
        }
        message.setUser(new UserRef(message.user_id, owner, null));
        // The second argument asks the adapter to scroll to the newly added item.
        activity.messagesAdapter.addToStart(message, true);
        if (activity.newMatchLayout.getVisibility() == View.VISIBLE) {
            Animation animation = new AlphaAnimation(1.0f, 0.0f);
            animation.setInterpolator(new AccelerateInterpolator());
            animation.setDuration(1000);
            animation.setAnimationListener(new HideLayoutAnimationListener(this));
            AnimationSet animationSet = new AnimationSet(false);
            animationSet.addAnimation(animation);
            activity.newMatchLayout.startAnimation(animationSet);
        }
    }

    @Override
    public void onChildMoved(DataSnapshot snapshot, String s) {

    }

    @Override
    public void onChildRemoved(DataSnapshot snapshot) {

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}

/*
 * Finishes the new-match banner's fade-out. An alpha animation only changes how the layout is
 * drawn, so when it ends this sets the activity's newMatchLayout to GONE.
 */
package com.bridenex.app.ui.main.message;

import android.view.View;
import android.view.animation.Animation;

class HideLayoutAnimationListener implements Animation.AnimationListener {
    final ConversationChildListener owner;

    HideLayoutAnimationListener(ConversationChildListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAnimationStart(Animation arg0) {
    }

    @Override
    public void onAnimationRepeat(Animation arg0) {
    }

    @Override
    public void onAnimationEnd(Animation arg0) {
        owner.activity.newMatchLayout.setVisibility(View.GONE);
    }
}

package com.bridenex.app.ui.main.message;

import nl.dionsegijn.konfetti.ParticleSystem;
import nl.dionsegijn.konfetti.models.Shape;
import nl.dionsegijn.konfetti.models.Size;

/**
 * Starts a confetti burst on konfettiView in the five given colors, then clears the new-match
 * metadata of the partner (clearMetaData with only the match's user id).
 */
class ConfettiRunnable implements Runnable {

    final ConversationActivity activity;
    final int color1;
    final int color2;
    final int color3;
    final int color4;
    final int color5;

    ConfettiRunnable(ConversationActivity activity, int color1, int color2, int color3, int color4, int color5) {
        this.activity = activity;
        this.color1 = color1;
        this.color2 = color2;
        this.color3 = color3;
        this.color4 = color4;
        this.color5 = color5;
    }

    @Override
    public void run() {

        ParticleSystem party = activity.konfettiView.build();
        party.addColors(color1, color2, color3, color4, color5);
        party.setDirection(0, 359);
        party.setSpeed(3f, 5.5f);
        party.setFadeOutEnabled(true);
        party.setTimeToLive(3000L);
        party.addShapes(Shape.RECT);
        party.addSizes(new Size(12, 3f),
                new Size(16, 6f));
        // The first two bounds come from the view width. A width of 1080 gives -50 and 1130.
        party.setPosition(-50f, activity.konfettiView.getWidth() + 50f, -50f, -50f);
        party.streamFor(100, 1000L);
        // The unmatched and warning ids are passed as null.
        activity.presenter.clearMetaData(activity.partnerId, null, null);
    }
}

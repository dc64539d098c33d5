package com.bridenex.app.ui.main.message;

/**
 * Starts a confetti burst on konfettiView in the five given colors, then calls sendMessage with
 * only the user id.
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

        nl.dionsegijn.konfetti.c_2 party = activity.konfettiView.a();
        party.a(new int[]{color1, color2, color3, color4, color5});
        party.a((double) 0, 359);
        party.a(3f, 5.5f);
        party.a(true);
        party.a(3000L);
        party.a(new nl.dionsegijn.konfetti.c.c_2[]{nl.dionsegijn.konfetti.c.c_2.RECT});
        party.a(new nl.dionsegijn.konfetti.c.d_2[]{new nl.dionsegijn.konfetti.c.d_2(12, 3f),
                new nl.dionsegijn.konfetti.c.d_2(16, 6f)});
        // The first two bounds come from the view width. A width of 1080 gives -50 and 1130.
        party.a(-50f, Float.valueOf(activity.konfettiView.getWidth() + 50f), -50f, Float.valueOf(-50f));
        party.a(100, 1000L);
        // Match id and message are passed as null.
        activity.presenter.sendMessage(activity.userId, null, null);
    }
}

/*
 * Pairs a Screen with a flag telling whether it is showing; both can be replaced through the
 * setters, and nothing here ties one value to the other.
 */
package com.bridenex.app.model;

import com.bridenex.app.screen.Screen;

public class ActivityVisibility {

    private Screen activity;
    private boolean isShowing;

    public ActivityVisibility(Screen activity, boolean isShowing) {
        this.activity = activity;
        this.isShowing = isShowing;
    }

    public Screen getActivity() {
        return activity;
    }

    public boolean isShowing() {
        return isShowing;
    }

    public void setActivity(Screen activity) {
        this.activity = activity;
    }

    public void setShowing(boolean showing) {
        isShowing = showing;
    }
}

/*
 * Passes every touch event to the given GestureDetector and returns false, so the touch is not
 * consumed and the view's own touch handling still runs.
 */
package com.bridenex.app.view;

import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

class PagerTouchListener implements View.OnTouchListener {
    final ClickableViewPager pager;
    final GestureDetector detector;

    PagerTouchListener(ClickableViewPager pager, GestureDetector detector) {
        this.pager = pager;
        this.detector = detector;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        detector.onTouchEvent(event);
        return false;
    }
}

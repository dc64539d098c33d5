/*
 * ViewPager whose swipe interception can be switched off and which reports single taps as clicks
 * on the current page. init gives a GestureDetector running SingleTapListener to a
 * PagerTouchListener, which becomes the touch listener. Confirmed taps call the registered
 * ItemClickListener with getCurrentItem().
 */
package com.bridenex.app.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class ClickableViewPager extends ViewPager {
    /**
     * True by default and read only in onInterceptTouchEvent.
     */
    private boolean pagingEnabled = true;

    public ClickableViewPager(Context context) {
        super(context);
        init();
    }

    private ItemClickListener itemClickListener;

    public ClickableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        GestureDetector tapGestureDetector = new GestureDetector(getContext(), new SingleTapListener());
        PagerTouchListener pagerTouchListener = new PagerTouchListener(this, tapGestureDetector);
        setOnTouchListener(pagerTouchListener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When false, super is never asked, so the pager does not take a gesture away from its
        // children.
        return pagingEnabled && super.onInterceptTouchEvent(event);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A disabled pager reports every event as handled without passing it to ViewPager, so it
        // does not scroll.
        return !isEnabled() || super.onTouchEvent(event);
    }

    public void setOnItemClickListener(ItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    private class SingleTapListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onSingleTapConfirmed(MotionEvent e) {
            if (itemClickListener != null) {
                itemClickListener.onItemClick(getCurrentItem());
            }

            return true;
        }
    }

    public interface ItemClickListener {
        void onItemClick(int position);
    }

    public void setPagingEnabled(boolean enabled) {
        this.pagingEnabled = enabled;
    }
}

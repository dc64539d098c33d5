package com.bridenex.app.view;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;

/**
 * Used to draw a square ImageView to have the same bounds.
 */
public class SquareImageView extends AppCompatImageView {

    public SquareImageView(Context context) {
        super(context);
    }

    public SquareImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Measure specs pack mode and size into one int, so their sizes are compared apart from the
     * modes; an UNSPECIFIED spec (a scrolling direction) sets no bound and loses to the other.
     */
    @Override
    protected void onMeasure(int width, int height) {
        // use the smaller of the two measure specs for both dimensions
        int relativeSize = MeasureSpec.getMode(height) == MeasureSpec.UNSPECIFIED
                || MeasureSpec.getMode(width) != MeasureSpec.UNSPECIFIED
                && MeasureSpec.getSize(width) <= MeasureSpec.getSize(height) ? width : height;
        
        super.onMeasure(relativeSize, relativeSize);
    }


}

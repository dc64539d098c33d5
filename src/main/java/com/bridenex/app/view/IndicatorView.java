/*
 * Shows one indicator dot per page in an inner row inflated from a layout resource: addIndicators
 * builds the dots with the current one using the selected drawable, setSelected later swaps
 * drawables on the existing dots by index, and removeAllViews empties the row so it can be
 * rebuilt.
 */
package com.bridenex.app.view;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.bridenex.live.R;

public class IndicatorView extends LinearLayout {

    @BindView(R.id.layout)
    LinearLayout layout;

    public IndicatorView(Context context) {
        super(context);
        inflateLayout();
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        inflateLayout();
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        inflateLayout();
    }

    private void inflateLayout() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.view_indicator, this, true);
        ButterKnife.bind(this, view);
    }

    /**
     * Appends to the row without clearing it, so a second call without removeAllViews doubles the
     * dots; a current outside 0..num-1, such as -1, selects none, and num of zero or less adds
     * nothing.
     */
    public void addIndicators(int num, int current) {
        if(num > 0) {
            for (int i = 0; i < num; i++) {
                int drawable;
                if(i == current) {
                    drawable = R.drawable.indicator_selected;
                } else {
                    drawable = R.drawable.indicator_not_selected;
                }
                ImageView imageView = new ImageView(getContext());
                imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), drawable));
                layout.addView(imageView);
            }
        }
    }

    public void setSelected(int current) {
        // Each child is cast to ImageView, so the row must hold only the dots added by
        // addIndicators.
        for (int i = 0; i < layout.getChildCount(); i++) {
            ImageView imageView = (ImageView) layout.getChildAt(i);
            int drawable;
            if (current == i) {
                drawable = R.drawable.indicator_selected;
            } else {
                drawable = R.drawable.indicator_not_selected;
            }
            imageView.setImageDrawable(ContextCompat.getDrawable(getContext(), drawable));
        }
    }

    @Override
    public void removeAllViews() {
        // Clears only the inner row, leaving the inflated layout attached to this view so
        // addIndicators can fill it again.
        layout.removeAllViews();
    }
}

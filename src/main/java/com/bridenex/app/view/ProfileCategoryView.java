/*
 * Shows a category name with a status icon. initView inflates the layout into this view, binds
 * both child views, and takes the name from an XML attribute when one is given. setStatusIcon then
 * switches between a done drawable and a create drawable, and callers reach the label through
 * getCategoryNameTextView.
 */
package com.bridenex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridenex.app.FontStyleable;

import io.bridenex.live.R;

public class ProfileCategoryView extends RelativeLayout {
    
    @BindView(R.id.text_view_category_name)
    TextView categoryNameTextView;

    @BindView(R.id.image_view_status)
    ImageView statusImageView;

    public ProfileCategoryView(Context context) {
        super(context);
        // With no attribute set, the name stays as the layout defines it until a caller sets it.
        initView(context, null);
    }

    public ProfileCategoryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public ProfileCategoryView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        inflate(getContext(), R.layout.view_profile_category, this);
        ButterKnife.bind(this);

        if (attrs != null) {
            // The attribute array must be recycled after reading; an absent attribute yields null
            // and leaves the layout's text unchanged.
            TypedArray typedArray = context.obtainStyledAttributes(attrs, FontStyleable.ProfileCategoryView);
            // first styleable attribute holds the category name
            String categoryName = typedArray.getString(0);
            if (categoryName != null) {
                categoryNameTextView.setText(categoryName);
            }
            typedArray.recycle();
        }
    }
    
    public void setStatusIcon(boolean isDone) {
        // True shows the check-circle drawable and false the create drawable; each call replaces
        // the previous icon.
        if(isDone) {
            statusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_check_circle_white_24dp));
        } else {
            statusImageView.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_create_white_24dp));
        }
    }

    public TextView getCategoryNameTextView() {
        return categoryNameTextView;
    }
}

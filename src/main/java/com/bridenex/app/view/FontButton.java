/*
 * Button that loads a typeface from the fonts assets and may take its background from
 * FontStyleable attributes. It keeps its padding whenever the background resource changes.
 */
package com.bridenex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatButton;
import android.util.AttributeSet;

import com.bridenex.app.FontStyleable;

public class FontButton extends AppCompatButton {
    public FontButton(Context context) {
        super(context);
        applyFont(context, null, -1);
    }

    public FontButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Both values come from the same FontView styleable, and a missing background attribute
        // yields -1.
        TypedArray values = context.getTheme().obtainStyledAttributes(attrs, FontStyleable.FontView, 0, 0);
        String fontName;
        int backgroundResId = -1;

        try {
            // index 1: font file name, index 0: background resource
            fontName = values.getString(1);
            backgroundResId = values.getResourceId(0, -1);
        } finally {
            values.recycle();
        }

        applyFont(context, fontName, backgroundResId);
    }

    public FontButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, null, -1);
    }

    private void applyFont(Context context, String fontName, int backgroundResId) {
        // A font that cannot be loaded is ignored, leaving the current typeface in place.
        try {
            String customFont = fontName == null ? "Avenir_Book.otf" : fontName;
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont);
            setTypeface(typeface);
        } catch (Exception ignored) {
        }

        // -1 means no background attribute was given, so the background from the layout or style
        // stays.
        if (backgroundResId != -1) {
            setBackgroundResource(backgroundResId);
        }
    }

    /**
     * Setting a background resource can replace the view's padding with the new drawable's own
     * padding. Saving the four values first and restoring them afterwards keeps the layout's
     * padding.
     */
    @Override
    public void setBackgroundResource(int resId) {
        // store the padding
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();

        super.setBackgroundResource(resId);

        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom); // set padding
    }
}

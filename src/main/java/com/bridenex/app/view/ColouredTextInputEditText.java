/*
 * TextInputEditText that loads its typeface from the fonts asset folder and tints its background
 * white. The font name comes from the FontStyleable attribute when one is given.
 */
package com.bridenex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.bridenex.app.FontStyleable;

public class ColouredTextInputEditText extends android.support.design.widget.TextInputEditText {
    public ColouredTextInputEditText(Context context) {
        super(context);
        applyFont(context, null);
    }

    /**
     * Returns null when the attribute is not set, and applyFont turns that into the default font.
     * The TypedArray is recycled even if reading fails.
     */
    private String readFontName(Context context, AttributeSet attrs) {
        TypedArray values = context.getTheme().obtainStyledAttributes(attrs, FontStyleable.FontView, 0, 0);

        try {
            // index 1: font file name
            return values.getString(1);
        } finally {
            values.recycle();
        }
    }

    public ColouredTextInputEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        String fontName = readFontName(context, attrs);
        applyFont(context, fontName);
    }

    private void applyFont(Context context, String fontName) {
        // Example: no attribute gives fonts/Avenir_Book.otf. Unlike the Font* views, a missing
        // asset is not caught here, so its exception leaves the constructor.
        String customFont = fontName == null ? "Avenir_Book.otf" : fontName;
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont);
        setTypeface(typeface);
        // SRC_IN keeps the background's shape and replaces its colour with white.
        getBackground().setColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN);
    }

    public ColouredTextInputEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        String fontName = readFontName(context, attrs);
        applyFont(context, fontName);
    }
}

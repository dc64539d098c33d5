/*
 * MaterialSpinner that loads its typeface from the fonts assets. It uses the FontStyleable font
 * name when the two-argument constructor finds one, and Avenir_Book.otf otherwise.
 */
package com.bridenex.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;

import com.bridenex.app.FontStyleable;

import fr.ganfra.materialspinner.MaterialSpinner;

public class FontSpinner extends MaterialSpinner {
    public FontSpinner(Context context) {
        super(context);
        applyFont(context, null);
    }

    public FontSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Recycling in finally returns the TypedArray even if reading the attribute fails.
        TypedArray values = context.getTheme().obtainStyledAttributes(attrs, FontStyleable.FontView, 0, 0);
        String fontName;

        try {
            // index 1: font file name
            fontName = values.getString(1);
        } finally {
            values.recycle();
        }

        applyFont(context, fontName);
    }

    public FontSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        applyFont(context, null);
    }

    private void applyFont(Context context, String fontName) {
        // Errors loading the asset are ignored, and the spinner keeps its current typeface.
        try {
            String customFont = fontName == null ? "Avenir_Book.otf" : fontName;
            Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + customFont);
            setTypeface(typeface);
        } catch (Exception ignored) {
        }
    }
}

/*
 * Text span that both draws and measures its text with a given typeface. When the paint's previous
 * typeface had a bold or italic style the new one lacks, it simulates that style on the paint.
 */
package com.bridenex.app.ui.onboarding;

import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public class TypefaceSpan extends MetricAffectingSpan {
  private final Typeface typeface;

  public TypefaceSpan(Typeface typeface) {
    // Rejecting null here lets applyTypeface call typeface.getStyle without a check.
    if (typeface == null) {
      throw new IllegalArgumentException("typeface is null");
    }
    this.typeface = typeface;
  }

  @Override
  public void updateDrawState(TextPaint paint) {
    applyTypeface(paint);
  }

  @Override
  public void updateMeasureState(TextPaint paint) {
    applyTypeface(paint);
  }

  private void applyTypeface(Paint paint) {
    Typeface old = paint.getTypeface();
    // A paint with no typeface counts as style 0, so nothing is faked.
    int oldStyle = old != null ? old.getStyle() : 0;
    // Styles of the previous typeface that the new one lacks are simulated.
    int fakeStyle = oldStyle & ~typeface.getStyle();

    // Example: old style BOLD_ITALIC (3) over a plain typeface (0) gives fakeStyle 3, so both fake
    // bold and skew apply; over a bold typeface it gives 2, which applies skew only.
    if ((fakeStyle & Typeface.BOLD) != 0) {
      paint.setFakeBoldText(true);
    }

    if ((fakeStyle & Typeface.ITALIC) != 0) {
      paint.setTextSkewX(-0.25f);
    }

    paint.setTypeface(typeface);
  }
}

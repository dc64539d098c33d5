// Stand-in for MaterialSpinner (fr.ganfra.materialspinner, not served): an AppCompatSpinner whose
// setTypeface sets the typeface of the shown selection.
package fr.ganfra.materialspinner;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.AppCompatSpinner;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * This stub draws no hint, floating label, underline or error text, unlike MaterialSpinner, which
 * draws those itself.
 */
public class MaterialSpinner extends AppCompatSpinner {
    private Typeface typeface;

    public MaterialSpinner(Context context) {
        super(context);
    }

    public MaterialSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setTypeface(Typeface typeface) {
        this.typeface = typeface;
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (typeface != null && getSelectedView() instanceof TextView) {
            ((TextView) getSelectedView()).setTypeface(typeface);
        }
    }
}

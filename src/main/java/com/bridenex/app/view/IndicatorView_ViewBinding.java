/*
 * Holds the target that ButterKnife.bind fills, setting IndicatorView's layout field from the
 * inflated view; unbind nulls that field and clears the target, so a second unbind throws.
 */
package com.bridenex.app.view;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class IndicatorView_ViewBinding implements Unbinder {
  private IndicatorView target;

  public IndicatorView_ViewBinding(IndicatorView target, View source) {
    this.target = target;

    target.layout = Utils.findRequiredViewAsType(source, R.id.layout, "field 'layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IndicatorView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layout = null;
  }
}

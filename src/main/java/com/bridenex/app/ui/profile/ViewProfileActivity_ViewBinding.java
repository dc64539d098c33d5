/*
 * ButterKnife binding that finds layout_content as a FrameLayout and stores it in the activity's
 * contentView; unbind clears that field.
 */
package com.bridenex.app.ui.profile;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class ViewProfileActivity_ViewBinding implements Unbinder {
  private ViewProfileActivity target;

  public ViewProfileActivity_ViewBinding(ViewProfileActivity target, View source) {
    this.target = target;

    target.contentView = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ViewProfileActivity target = this.target;
    // The first unbind nulls target, so a second call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentView = null;
  }
}

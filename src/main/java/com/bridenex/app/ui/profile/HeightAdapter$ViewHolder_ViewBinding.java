package com.bridenex.app.ui.profile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

/**
 * Binds the row's android.R.id.text1 view. unbind() nulls it.
 */
public class HeightAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HeightAdapter$ViewHolder target;

  public HeightAdapter$ViewHolder_ViewBinding(HeightAdapter$ViewHolder target, View source) {
    this.target = target;

    target.textView = Utils.findRequiredViewAsType(source, android.R.id.text1, "field 'textView'", TextView.class);
  }

  @Override
  public void unbind() {
    HeightAdapter$ViewHolder target = this.target;
    // A second unbind() throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textView = null;
  }
}

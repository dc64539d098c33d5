/*
 * Binds the fragment's single required sect spinner by id and throws if it is absent. unbind()
 * nulls that field and throws if it is called again.
 */
package com.bridenex.app.ui.profile;

import android.support.v7.widget.AppCompatSpinner;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class IdentityAndIslamFragment_ViewBinding implements Unbinder {
  private IdentityAndIslamFragment target;

  public IdentityAndIslamFragment_ViewBinding(IdentityAndIslamFragment target, View source) {
    this.target = target;

    target.sectSpinner = Utils.findRequiredViewAsType(source, R.id.spinner_sect, "field 'sectSpinner'", AppCompatSpinner.class);
  }

  @Override
  public void unbind() {
    IdentityAndIslamFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sectSpinner = null;
  }
}

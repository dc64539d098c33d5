/*
 * Butter Knife binding that finds the required progress bar in the inflated view and assigns it to
 * the fragment's progressBar field, then nulls that field on unbind.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class VerifyUserFragment_ViewBinding implements Unbinder {
  private VerifyUserFragment fragment;

  public VerifyUserFragment_ViewBinding(VerifyUserFragment verifyUserFragment, View view) {
    this.fragment = verifyUserFragment;
    // findRequiredViewAsType throws if the id is absent or the view is not a ProgressBar, naming
    // the field in the message.
    verifyUserFragment.progressBar = Utils.findRequiredViewAsType(view, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    VerifyUserFragment fragment = this.fragment;
    if (fragment == null) {
      // The first unbind nulls fragment, so a second call always ends here.
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      fragment.progressBar = null;
    }
  }
}

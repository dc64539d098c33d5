/*
 * Binding for the existing user welcome screen. It finds the required continue button and gives it
 * a click listener built with this binding and the fragment; unbind detaches it.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class WelcomeExistingUserFragment_ViewBinding implements Unbinder {
  private WelcomeExistingUserFragment fragment;

  private View continueButton;

  public WelcomeExistingUserFragment_ViewBinding(final WelcomeExistingUserFragment fragment, View view) {
    this.fragment = fragment;

    View continueButton = Utils.findRequiredView(view, R.id.button_continue, "method 'onContinueClick'");
    this.continueButton = continueButton;
    continueButton.setOnClickListener(new WelcomeExistingUserFragment_ContinueClickListener(this, fragment));
  }

  @Override
  public void unbind() {
    // Once fragment has been nulled by a previous unbind, any repeat call throws.
    if (this.fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      // Removing the listener releases the object that was built with the fragment, so the button
      // no longer calls into it.
      continueButton.setOnClickListener(null);
      continueButton = null;
    }
  }
}

/*
 * Binding for the new user welcome screen. It finds the required start button, stores it in the
 * fragment's startButton field and attaches a debounced listener that calls onStartClick; unbind
 * clears both.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class WelcomeNewUserFragment_ViewBinding implements Unbinder {
  private WelcomeNewUserFragment fragment;

  private View startButtonView;

  public WelcomeNewUserFragment_ViewBinding(final WelcomeNewUserFragment fragment, View view) {
    this.fragment = fragment;

    View startButtonView = Utils.findRequiredView(view, R.id.button_start, "field 'startButton' and method 'onStartClick'");
    // castView throws if the found view is not a Button, naming startButton in the message.
    fragment.startButton = Utils.castView(startButtonView, R.id.button_start, "field 'startButton'", Button.class);
    this.startButtonView = startButtonView;
    startButtonView.setOnClickListener(new WelcomeNewUserClickListener(this, fragment));
  }

  @Override
  public void unbind() {
    WelcomeNewUserFragment fragment = this.fragment;
    // Only the first unbind succeeds, because it sets fragment to null.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      fragment.startButton = null;
      // Detaching the listener stops later clicks from reaching a fragment whose startButton is
      // now null.
      startButtonView.setOnClickListener(null);
      startButtonView = null;
    }
  }
}

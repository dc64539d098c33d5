/*
 * Binds WelcomeFragment's views. It finds the required login/sign-up and sneak peek buttons,
 * stores the first in the fragment's loginButton field, and gives each button a click listener
 * built with this binding and the fragment. unbind reverses all of this and can run only once.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class WelcomeFragment_ViewBinding implements Unbinder {
  private WelcomeFragment fragment;

  private View loginButtonView;

  private View sneakPeekView;

  public WelcomeFragment_ViewBinding(final WelcomeFragment fragment, View view) {
    this.fragment = fragment;

    View loginButtonView = Utils.findRequiredView(view, R.id.button_login_sign_up, "field 'loginButton' and method 'onLoginSignUpButtonClicked'");
    // castView throws if the found view is not a Button, naming loginButton in the message.
    fragment.loginButton = Utils.castView(loginButtonView, R.id.button_login_sign_up, "field 'loginButton'", Button.class);
    this.loginButtonView = loginButtonView;
    loginButtonView.setOnClickListener(new WelcomeFragment_LoginSignUpClickListener(this, fragment));
    View sneakPeekView = Utils.findRequiredView(view, R.id.button_sneak_peek, "method 'onSneakPeekClick'");
    this.sneakPeekView = sneakPeekView;
    sneakPeekView.setOnClickListener(new WelcomeFragment_SneakPeekClickListener(this, fragment));
  }

  @Override
  public void unbind() {
    WelcomeFragment fragment = this.fragment;
    // After the first unbind has nulled fragment, a second call throws here.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    } else {
      this.fragment = null;
      fragment.loginButton = null;
      // Listeners are cleared so that neither button calls into the fragment after unbind.
      loginButtonView.setOnClickListener(null);
      loginButtonView = null;
      sneakPeekView.setOnClickListener(null);
      sneakPeekView = null;
    }
  }
}

/*
 * Binds EnterEmailFragment's email field, input layout, login button and progress bar from an
 * inflated view, and sends login clicks through EnterEmailClickListener. The constructor fills the
 * fragment's fields and keeps the button view. unbind clears the fields and the listener, and
 * throws if called a second time.
 */
package com.bridenex.app.ui.onboarding;

import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class EnterEmailFragment_ViewBinding implements Unbinder {
  private EnterEmailFragment target;

  private View loginButtonView;

  public EnterEmailFragment_ViewBinding(final EnterEmailFragment target, View source) {
    this.target = target;

    View view;
    target.emailEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_email, "field 'emailEditText'", android.support.design.widget.TextInputEditText.class);
    target.emailTextLayout = Utils.findRequiredViewAsType(source, R.id.text_input_email, "field 'emailTextLayout'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.button_login, "field 'loginOrSignUpButton' and method 'onLoginOrSignUpClick'");
    target.loginOrSignUpButton = Utils.castView(view, R.id.button_login, "field 'loginOrSignUpButton'", Button.class);
    loginButtonView = view;
    // The listener gets both this binding and the fragment, so click handling reaches
    // onLoginOrSignUpClick on the target.
    view.setOnClickListener(new EnterEmailClickListener(this, target));
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    final EnterEmailFragment target = this.target;
    // target doubles as the bound flag: null means unbind already ran, and a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.emailEditText = null;
    target.emailTextLayout = null;
    target.loginOrSignUpButton = null;
    target.progressBar = null;

    // Detaching the listener removes the button's hold on the binding and the fragment after
    // unbinding.
    loginButtonView.setOnClickListener(null);
    loginButtonView = null;
  }
}

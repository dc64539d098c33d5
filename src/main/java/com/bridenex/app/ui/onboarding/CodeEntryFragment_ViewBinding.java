/*
 * Binds CodeEntryFragment's code field, resend button and email text from an inflated view, and
 * sends resend clicks through CodeEntryResendClickListener. The constructor fills the fragment's
 * fields and keeps the button so unbind can detach it. unbind nulls those fields and the listener,
 * and it can run only once.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridenex.app.view.FontEditText;

import io.bridenex.live.R;

public class CodeEntryFragment_ViewBinding implements Unbinder {
  private CodeEntryFragment target;

  private View resendButtonView;

  public CodeEntryFragment_ViewBinding(final CodeEntryFragment target, View source) {
    this.target = target;

    View view;
    target.codeEditText = Utils.findRequiredViewAsType(source, R.id.edit_text_code, "field 'codeEditText'", FontEditText.class);
    view = Utils.findRequiredView(source, R.id.button_resend_email, "field 'resendButton' and method 'onResendEmailClick'");
    target.resendButton = Utils.castView(view, R.id.button_resend_email, "field 'resendButton'", Button.class);
    resendButtonView = view;
    // The click listener receives both this binding and the fragment.
    view.setOnClickListener(new CodeEntryResendClickListener(this, target));
    target.emailTextView = Utils.findRequiredViewAsType(source, R.id.text_view_email, "field 'emailTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    final CodeEntryFragment target = this.target;
    // A second unbind throws IllegalStateException because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.codeEditText = null;
    target.resendButton = null;
    target.emailTextView = null;

    // Clearing the listener drops the button's reference to the binding and, through it, to the
    // fragment.
    resendButtonView.setOnClickListener(null);
    resendButtonView = null;
  }
}

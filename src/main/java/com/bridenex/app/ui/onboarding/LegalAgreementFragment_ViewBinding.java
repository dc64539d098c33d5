/*
 * Binds LegalAgreementFragment's text view, switch and button from the inflated layout with
 * ButterKnife, and installs a click listener built from this binding and the fragment on the
 * button. unbind clears those fields and the listener, and can run only once.
 */
package com.bridenex.app.ui.onboarding;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridenex.app.view.FontTextView;

import io.bridenex.live.R;

public class LegalAgreementFragment_ViewBinding implements Unbinder {
  private LegalAgreementFragment target;

  private View buttonView;

  public LegalAgreementFragment_ViewBinding(final LegalAgreementFragment target, View source) {
    this.target = target;

    View view;
    target.legalInfoTextView = Utils.findRequiredViewAsType(source, R.id.text_view_legal_info, "field 'legalInfoTextView'", FontTextView.class);
    target.switchCompat = Utils.findRequiredViewAsType(source, R.id.switch_legal, "field 'switchCompat'", SwitchCompat.class);
    // The button is looked up once as a plain View. That one reference is cast into target.button,
    // kept in buttonView for unbind, and given the click listener.
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onAgreeClicked'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new LegalAgreementClickListener(this, target));
  }

  @Override
  public void unbind() {
    LegalAgreementFragment target = this.target;
    // Clearing this.target before the fields makes a second unbind throw instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.legalInfoTextView = null;
    target.switchCompat = null;
    target.button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;
  }
}

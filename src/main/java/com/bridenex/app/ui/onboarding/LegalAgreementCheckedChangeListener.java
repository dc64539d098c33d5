/*
 * Keeps the legal agreement fragment's button enabled exactly while the checkbox is checked, so it
 * cannot be pressed until the box is ticked.
 */
package com.bridenex.app.ui.onboarding;

import android.widget.CompoundButton;

class LegalAgreementCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
  final LegalAgreementFragment fragment;

  LegalAgreementCheckedChangeListener(LegalAgreementFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
    fragment.button.setEnabled(isChecked);
  }
}

/*
 * When the fragment's code field gains focus, puts the cursor after its last character; losing
 * focus leaves the selection untouched.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

class CodeEntryFocusChangeListener implements View.OnFocusChangeListener {
  final CodeEntryFragment codeEntryFragment;

  CodeEntryFocusChangeListener(CodeEntryFragment codeEntryFragment) {
    this.codeEntryFragment = codeEntryFragment;
  }

  @Override
  public void onFocusChange(View view, boolean hasFocus) {
    // Only the gain of focus matters, because moving the selection of a field that is losing focus
    // has no visible effect.
    if(hasFocus){
      codeEntryFragment.codeEditText.setSelection(codeEntryFragment.codeEditText.getText().length());
    }
  }
}

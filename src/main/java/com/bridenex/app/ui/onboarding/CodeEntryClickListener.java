/*
 * Moves the cursor of the fragment's code field to the end of its current text on every click, so
 * a tap anywhere in the field resumes typing after the existing characters.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

class CodeEntryClickListener implements View.OnClickListener {
  final CodeEntryFragment codeEntryFragment;

  CodeEntryClickListener(CodeEntryFragment codeEntryFragment) {
    this.codeEntryFragment = codeEntryFragment;
  }

  @Override
  public void onClick(View view) {
    codeEntryFragment.codeEditText.setSelection(codeEntryFragment.codeEditText.getText().length());
  }
}

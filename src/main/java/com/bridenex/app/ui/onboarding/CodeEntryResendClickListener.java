/*
 * Debounced click handler, built by the code entry view binding with itself and the fragment, that
 * forwards each accepted click to the fragment's onResendEmailClick.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class CodeEntryResendClickListener extends DebouncingOnClickListener {
  final CodeEntryFragment_ViewBinding binding;

  final CodeEntryFragment fragment;

  CodeEntryResendClickListener(
      CodeEntryFragment_ViewBinding binding, CodeEntryFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onResendEmailClick();
  }
}

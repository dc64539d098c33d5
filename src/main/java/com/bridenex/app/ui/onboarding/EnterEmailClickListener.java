/*
 * Debounced click handler, built by the enter email view binding with itself and the fragment,
 * that forwards each accepted click to the fragment's onLoginOrSignUpClick.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class EnterEmailClickListener extends DebouncingOnClickListener {
  final EnterEmailFragment_ViewBinding binding;

  final EnterEmailFragment fragment;

  EnterEmailClickListener(
      EnterEmailFragment_ViewBinding binding, EnterEmailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onLoginOrSignUpClick();
  }
}

/*
 * Debounced click listener whose doClick calls WelcomeFragment.onLoginSignUpButtonClicked.
 * ButterKnife drops a tap that arrives right after another one.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeFragment_LoginSignUpClickListener extends DebouncingOnClickListener {
  final WelcomeFragment_ViewBinding binding;
  final WelcomeFragment fragment;

  WelcomeFragment_LoginSignUpClickListener(WelcomeFragment_ViewBinding binding,
                                           WelcomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onLoginSignUpButtonClicked();
  }
}

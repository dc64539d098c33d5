package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Debounced, so a quick double tap on the start button runs onStartClick only once.
 */
class WelcomeNewUserClickListener extends DebouncingOnClickListener {
  final WelcomeNewUserFragment_ViewBinding binding;

  final WelcomeNewUserFragment fragment;

  WelcomeNewUserClickListener(
      WelcomeNewUserFragment_ViewBinding binding, WelcomeNewUserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onStartClick();
  }
}

/*
 * Debounced click listener whose doClick calls WelcomeExistingUserFragment.onContinueClick.
 * ButterKnife's DebouncingOnClickListener ignores a tap that lands right after one it has already
 * handled.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeExistingUserFragment_ContinueClickListener extends DebouncingOnClickListener {
  final WelcomeExistingUserFragment_ViewBinding binding;
  final WelcomeExistingUserFragment fragment;

  WelcomeExistingUserFragment_ContinueClickListener(WelcomeExistingUserFragment_ViewBinding binding,
                                                    WelcomeExistingUserFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onContinueClick();
  }
}

/*
 * Debounced click listener whose doClick calls WelcomeFragment.onSneakPeekClick, so a quick double
 * tap runs the handler only once.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class WelcomeFragment_SneakPeekClickListener extends DebouncingOnClickListener {
  final WelcomeFragment_ViewBinding binding;
  final WelcomeFragment fragment;

  WelcomeFragment_SneakPeekClickListener(WelcomeFragment_ViewBinding binding,
                                         WelcomeFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onSneakPeekClick();
  }
}

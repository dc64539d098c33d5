/*
 * Passes a click on the login button to ReactivateAccountFragment.onLoginClick. ButterKnife's
 * DebouncingOnClickListener drops a second click that lands right after the first.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReactivateLoginClickListener extends DebouncingOnClickListener {
  final ReactivateAccountFragment_ViewBinding binding;
  final ReactivateAccountFragment fragment;

  ReactivateLoginClickListener(ReactivateAccountFragment_ViewBinding binding,
                               ReactivateAccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onLoginClick();
  }
}

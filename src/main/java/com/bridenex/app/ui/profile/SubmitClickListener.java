/*
 * Forwards a debounced click to ProfileFragment.onSubmitClick(). The ButterKnife base class
 * ignores rapid repeat clicks, so bursts of taps trigger one submit.
 */
package com.bridenex.app.ui.profile;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubmitClickListener extends DebouncingOnClickListener {
  SubmitClickListener(ProfileFragment_ViewBinding binding, ProfileFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    this.fragment
        .onSubmitClick();
  }

  final ProfileFragment_ViewBinding binding;

  final ProfileFragment fragment;
}

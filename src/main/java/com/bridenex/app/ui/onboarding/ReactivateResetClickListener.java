/*
 * Passes a click on the reset button to ReactivateAccountFragment.onResetSwipesLikesClick,
 * debounced by ButterKnife, so a quick double tap runs the handler once.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReactivateResetClickListener extends DebouncingOnClickListener {
  final ReactivateAccountFragment_ViewBinding binding;
  final ReactivateAccountFragment fragment;

  ReactivateResetClickListener(ReactivateAccountFragment_ViewBinding binding,
                               ReactivateAccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onResetSwipesLikesClick();
  }
}

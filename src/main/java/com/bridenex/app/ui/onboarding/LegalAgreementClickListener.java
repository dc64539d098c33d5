/*
 * Debounced click handler, built by the legal agreement view binding with itself and the fragment,
 * that forwards each accepted click to the fragment's onAgreeClicked.
 */
package com.bridenex.app.ui.onboarding;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class LegalAgreementClickListener extends DebouncingOnClickListener {
  final LegalAgreementFragment_ViewBinding binding;

  final LegalAgreementFragment fragment;

  LegalAgreementClickListener(
      LegalAgreementFragment_ViewBinding binding, LegalAgreementFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View v) {
    fragment.onAgreeClicked();
  }
}

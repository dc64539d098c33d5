/*
 * Debounced click handler that forwards a tap on the partner-preferences button to
 * AccountFragment.onPartnerPreferencesClicked; the clicked view is ignored.
 */
package com.bridenex.app.ui.main.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PartnerPreferencesClickListener extends DebouncingOnClickListener {
  final AccountFragment_ViewBinding binding;

  final AccountFragment fragment;

  PartnerPreferencesClickListener(AccountFragment_ViewBinding binding, AccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onPartnerPreferencesClicked();
  }
}

/*
 * Debounced click handler that forwards a tap on the deactivate button to
 * AccountFragment.onDeactivateClicked; the clicked view is ignored.
 */
package com.bridenex.app.ui.main.account;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeactivateClickListener extends DebouncingOnClickListener {
  final AccountFragment_ViewBinding binding;

  final AccountFragment fragment;

  DeactivateClickListener(AccountFragment_ViewBinding binding, AccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onDeactivateClicked();
  }
}

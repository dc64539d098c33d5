/*
 * Passes every checked-state change of the hide-profile switch, including ones caused by
 * setChecked, straight to onHideProfileCheckChanged; unlike the button listeners, it does not
 * debounce.
 */
package com.bridenex.app.ui.main.account;

import android.widget.CompoundButton;

class HideProfileCheckListener implements CompoundButton.OnCheckedChangeListener {
  final AccountFragment_ViewBinding binding;

  final AccountFragment fragment;

  HideProfileCheckListener(AccountFragment_ViewBinding binding, AccountFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void onCheckedChanged(CompoundButton p0, boolean p1) {
    fragment.onHideProfileCheckChanged(p1);
  }
}

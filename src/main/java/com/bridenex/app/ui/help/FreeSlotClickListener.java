/*
 * Click handler for the free-slot help button. The debouncing base class drops rapid repeat taps,
 * and each tap it accepts calls the fragment's onFreeSlotClicked.
 */
package com.bridenex.app.ui.help;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class FreeSlotClickListener extends DebouncingOnClickListener {

  final HelpOptionsFragment_ViewBinding binding;

  final HelpOptionsFragment fragment;

  FreeSlotClickListener(HelpOptionsFragment_ViewBinding binding, HelpOptionsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View p0) {
    fragment.onFreeSlotClicked();
  }
}

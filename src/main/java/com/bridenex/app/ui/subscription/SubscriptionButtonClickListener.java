/*
 * Forwards clicks on the purchase button to the activity's onSubscriptionButtonClicked. The
 * debouncing base class decides which clicks reach doClick and filters out rapid repeats.
 */
package com.bridenex.app.ui.subscription;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class SubscriptionButtonClickListener extends DebouncingOnClickListener {
  final SubscriptionActivity_ViewBinding binding;
  final SubscriptionActivity activity;

  SubscriptionButtonClickListener(SubscriptionActivity_ViewBinding binding,
      SubscriptionActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onSubscriptionButtonClicked();
  }
}

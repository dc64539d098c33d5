/*
 * Connects SubscriptionActivity's annotated fields and click handler to views found in a source
 * view, and undoes that on unbind. The constructor wires the pager, the three indicators and the
 * purchase button, and unbind detaches them so nothing here still refers to the activity.
 */
package com.bridenex.app.ui.subscription;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class SubscriptionActivity_ViewBinding implements Unbinder {
  private SubscriptionActivity target;

  private View subscriptionButton;

  public SubscriptionActivity_ViewBinding(final SubscriptionActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'viewPager'", ViewPager.class);
    view = Utils.findRequiredView(source, R.id.button_subscription, "method 'onSubscriptionButtonClicked'");
    subscriptionButton = view;
    view.setOnClickListener(new SubscriptionButtonClickListener(this, target));
    // Listed in id order 1, 2, 3, which onPageSelected treats as page positions 0, 1 and 2.
    target.indicatorImageViews = Utils.listOf(
        Utils.findRequiredViewAsType(source, R.id.image_view_indicator_1, "field 'indicatorImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_indicator_2, "field 'indicatorImageViews'", ImageView.class), 
        Utils.findRequiredViewAsType(source, R.id.image_view_indicator_3, "field 'indicatorImageViews'", ImageView.class));
  }

  @Override
  public void unbind() {
    SubscriptionActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.viewPager = null;
    target.indicatorImageViews = null;

    // Removing the listener drops its reference to the activity.
    subscriptionButton.setOnClickListener(null);
    subscriptionButton = null;
  }
}

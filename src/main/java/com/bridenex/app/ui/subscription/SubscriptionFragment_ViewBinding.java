/*
 * Looks up the fragment's title, body and root layout views in the inflated view and assigns them
 * to its fields, and clears those fields again on unbind.
 */
package com.bridenex.app.ui.subscription;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class SubscriptionFragment_ViewBinding implements Unbinder {
  private SubscriptionFragment target;

  public SubscriptionFragment_ViewBinding(SubscriptionFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the layout or the view is not of the requested
    // class.
    target.textViewTitle = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'textViewTitle'", TextView.class);
    target.textViewBody = Utils.findRequiredViewAsType(source, R.id.text_view_body, "field 'textViewBody'", TextView.class);
    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.layout_root, "field 'rootLayout'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SubscriptionFragment target = this.target;
    // Because the first unbind cleared target, a second one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.textViewTitle = null;
    target.textViewBody = null;
    target.rootLayout = null;
  }
}

/*
 * Binds OnBoardingActivity's toolbar, progress layout, title text view and content frame from the
 * given root view with ButterKnife. Each lookup fails with its field description if the view is
 * missing or of another type. unbind sets the four fields back to null and can run only once.
 */
package com.bridenex.app.ui.onboarding;

import android.support.v7.widget.ContentFrameLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class OnBoardingActivity_ViewBinding implements Unbinder {
  private OnBoardingActivity target;

  public OnBoardingActivity_ViewBinding(OnBoardingActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.progressLayout = Utils.findRequiredViewAsType(source, R.id.layout_progress, "field 'progressLayout'", RelativeLayout.class);
    target.titleToolbar = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'titleToolbar'", TextView.class);
    target.contentFrameLayout = Utils.findRequiredViewAsType(source, R.id.layout_content, "field 'contentFrameLayout'", ContentFrameLayout.class);
  }

  @Override
  public void unbind() {
    OnBoardingActivity target = this.target;
    // Clearing target before the fields makes a repeated unbind throw instead of nulling a second
    // time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.progressLayout = null;
    target.titleToolbar = null;
    target.contentFrameLayout = null;
  }
}

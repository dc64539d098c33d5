/*
 * Fills and clears the toolbar and title fields of a HelpActivity. The constructor finds both
 * views by id in the given view, and unbind sets both fields to null.
 */
package com.bridenex.app.ui.help;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class HelpActivity_ViewBinding implements Unbinder {
  private HelpActivity target;

  public HelpActivity_ViewBinding(HelpActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbarTitleTextView = Utils.findRequiredViewAsType(source, R.id.text_view_title, "field 'toolbarTitleTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    HelpActivity target = this.target;
    // The target is cleared on the first call, so unbinding twice throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbarTitleTextView = null;
  }
}

/*
 * ButterKnife binding that finds recycler_view in the given view as a RecyclerView and stores it
 * on the fragment; unbind clears that field.
 */
package com.bridenex.app.ui.profile;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class ProfilePhotosFragment_ViewBinding implements Unbinder {
  private ProfilePhotosFragment target;

  public ProfilePhotosFragment_ViewBinding(ProfilePhotosFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    ProfilePhotosFragment target = this.target;
    // Works only once: the first unbind nulls target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}

/*
 * A Butter Knife binding that finds the root view and the image view in the given layout, stores
 * them in the fragment's fields, and clears them on unbind.
 */
package com.bridenex.app.ui.main.search;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class UserImageFragment_ViewBinding implements Unbinder {
  private UserImageFragment target;

  public UserImageFragment_ViewBinding(UserImageFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, and names
    // the field in the message.
    target.rootView = Utils.findRequiredViewAsType(source, R.id.root_view, "field 'rootView'", ViewGroup.class);
    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    UserImageFragment target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootView = null;
    target.imageView = null;
  }
}

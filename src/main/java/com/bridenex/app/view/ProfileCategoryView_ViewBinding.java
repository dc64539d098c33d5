/*
 * Sets ProfileCategoryView's two annotated fields to the views with matching ids in the inflated
 * layout; findRequiredViewAsType throws if an id is missing or its view has the wrong type, naming
 * the field in its message. unbind nulls both fields and clears the target, so calling it again
 * throws.
 */
package com.bridenex.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class ProfileCategoryView_ViewBinding implements Unbinder {
  private ProfileCategoryView target;

  public ProfileCategoryView_ViewBinding(ProfileCategoryView target, View source) {
    this.target = target;

    target.categoryNameTextView = Utils.findRequiredViewAsType(source, R.id.text_view_category_name, "field 'categoryNameTextView'", TextView.class);
    target.statusImageView = Utils.findRequiredViewAsType(source, R.id.image_view_status, "field 'statusImageView'", ImageView.class);
  }

  @Override
  public void unbind() {
    ProfileCategoryView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.categoryNameTextView = null;
    target.statusImageView = null;
  }
}

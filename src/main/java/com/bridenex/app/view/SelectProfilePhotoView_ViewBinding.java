/*
 * Fills SelectProfilePhotoView's four bound fields from the view inflated in initView, matching
 * each id to its expected view class, and clears them all again on unbind.
 */
package com.bridenex.app.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.bridenex.live.R;

public class SelectProfilePhotoView_ViewBinding implements Unbinder {
  private SelectProfilePhotoView target;

  public SelectProfilePhotoView_ViewBinding(SelectProfilePhotoView target, View source) {
    this.target = target;

    target.imageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'imageView'", ImageView.class);
    target.addImageView = Utils.findRequiredViewAsType(source, R.id.image_view_add, "field 'addImageView'", ImageView.class);
    target.deleteImageView = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'deleteImageView'", ImageView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar, "field 'progressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    SelectProfilePhotoView target = this.target;
    // The target is cleared on the first unbind, so any later call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imageView = null;
    target.addImageView = null;
    target.deleteImageView = null;
    target.progressBar = null;
  }
}

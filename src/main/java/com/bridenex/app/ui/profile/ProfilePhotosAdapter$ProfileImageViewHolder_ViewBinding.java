/*
 * Binds the five views of one photo row in ProfilePhotosAdapter to its view holder's fields, and
 * clears them again. The constructor looks up each required view by ID inside the row layout and
 * casts it to the field's type. unbind nulls those fields and may run only once. It has no click
 * listeners to remove, because the adapter attaches its own listeners on every bind.
 */
package com.bridenex.app.ui.profile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridenex.app.view.SelectProfilePhotoView;
import com.bridenex.app.view.SquareImageView;

import io.bridenex.live.R;

public class ProfilePhotosAdapter$ProfileImageViewHolder_ViewBinding implements Unbinder {
    private ProfilePhotosAdapter.ProfileImageViewHolder target;

    @UiThread
    public ProfilePhotosAdapter$ProfileImageViewHolder_ViewBinding(ProfilePhotosAdapter.ProfileImageViewHolder target, View
            source) {
        this.target = target;

        // Each lookup fails with the given field description if the row layout lacks that ID.
        target.numberTextView = Utils.findRequiredViewAsType(source, R.id.text_view_number, "field 'numberTextView'", TextView.class);
        target.squareImageView = Utils.findRequiredViewAsType(source, R.id.image_view, "field 'squareImageView'", SquareImageView.class);
        target.selectProfilePhotoView = Utils.findRequiredViewAsType(source, R.id.select_image_view, "field 'selectProfilePhotoView'", SelectProfilePhotoView.class);
        target.addImageView = Utils.findRequiredViewAsType(source, R.id.image_view_add, "field 'addImageView'", ImageView.class);
        target.deleteImageView = Utils.findRequiredViewAsType(source, R.id.image_view_delete, "field 'deleteImageView'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProfilePhotosAdapter.ProfileImageViewHolder target = this.target;
        // target is nulled on the first call, so calling unbind twice throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.numberTextView = null;
        target.squareImageView = null;
        target.selectProfilePhotoView = null;
        target.addImageView = null;
        target.deleteImageView = null;
    }
}

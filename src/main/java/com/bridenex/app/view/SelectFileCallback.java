/*
 * Picasso callback for loads started by SelectProfilePhotoView.loadFile: success hides the add
 * icon, and an error tries once more by loading the file's path string into the same image view
 * with no callback, so a second failure ends there.
 */
package com.bridenex.app.view;

import android.view.View;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

class SelectFileCallback implements Callback {
    final SelectProfilePhotoView view;
    final File file;

    SelectFileCallback(SelectProfilePhotoView view, File file) {
        this.view = view;
        this.file = file;
    }

    @Override
    public void onSuccess() {
        view.addImageView.setVisibility(View.INVISIBLE);
    }

    @Override
    public void onError() {
        Picasso.with(view.getContext()).load(file.getPath())
                .into(view.imageView);
    }
}

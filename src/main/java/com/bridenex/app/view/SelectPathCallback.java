/*
 * Picasso callback for loadPath: success hides the add icon and shows the delete icon, while an
 * error treats the path as a local file and hands it to loadFile, whose own callback handles that
 * attempt.
 */
package com.bridenex.app.view;

import android.view.View;

import com.squareup.picasso.Callback;

import java.io.File;

class SelectPathCallback implements Callback {
    final SelectProfilePhotoView view;
    final String path;

    SelectPathCallback(SelectProfilePhotoView view, String path) {
        this.view = view;
        this.path = path;
    }

    @Override
    public void onSuccess() {
        view.addImageView.setVisibility(View.INVISIBLE);
        view.deleteImageView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError() {
        File file = new File(path);
        view.loadFile(file);
    }
}

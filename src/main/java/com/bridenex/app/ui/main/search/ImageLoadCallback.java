/*
 * A Picasso callback for a user image that, when the first load fails, retries from a file path
 * into the same image view of the fragment.
 */
package com.bridenex.app.ui.main.search;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.io.File;

class ImageLoadCallback implements Callback {

  final UserImageFragment fragment;
  final String path;

  ImageLoadCallback(UserImageFragment fragment, String path) {
    this.fragment = fragment;
    this.path = path;
  }

  @Override
  public void onSuccess() {
  }

  // On failure, loads the image from the local file path instead.
  @Override
  public void onError() {
    File file = new File(path);
    Picasso picasso = Picasso.with(fragment.getActivity());
    // The fallback uses EmptyPicassoCallback, so a second failure ends the chain and the file load
    // is not retried.
    picasso.load(file)
        .into(fragment.imageView, new EmptyPicassoCallback(this));
  }
}

/*
 * A Picasso callback that does nothing on success or error, so the result of the load it is passed
 * to is ignored.
 */
package com.bridenex.app.ui.main.search;

import com.squareup.picasso.Callback;

class EmptyPicassoCallback implements Callback {

  final ImageLoadCallback loader;

  EmptyPicassoCallback(ImageLoadCallback wrapper) {
    this.loader = wrapper;
  }

  @Override
  public void onSuccess() {
  }

  @Override
  public void onError() {
  }
}

/*
 * Handles a tap on a photo page by opening FullScreenImageActivity for that photo of the given
 * user, passing the user id and photo id as extras.
 */
package com.bridenex.app.ui.main.search;

import android.content.Intent;

import com.bridenex.app.model.User;
import com.bridenex.app.ui.common.FullScreenImageActivity;
import com.bridenex.app.view.ClickableViewPager;

class FullScreenPageClickListener implements ClickableViewPager.ItemClickListener {

  final SearchFragment fragment;
  final User user;

  FullScreenPageClickListener(SearchFragment fragment, User user) {
    this.fragment = fragment;
    this.user = user;
  }

  @Override
  public void onItemClick(int position) {
    Intent intent = new Intent(fragment.getActivity(), FullScreenImageActivity.class);
    intent.putExtra("userId", user.getId());
    // The page position indexes the user's photo list directly, so pages must be in the same order
    // as the photos, and a position past the list's end throws.
    intent.putExtra("photoId", user.getPhotos().get(position).getId());
    fragment.startActivity(intent);
  }
}

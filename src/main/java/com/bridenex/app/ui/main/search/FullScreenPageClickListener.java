package com.bridenex.app.ui.main.search;

import android.content.Intent;

import com.bridenex.app.model.User;
import com.bridenex.app.ui.common.FullScreenImageActivity;
import com.bridenex.app.view.ClickableViewPager;

class FullScreenPageClickListener implements ClickableViewPager.ItemClickListener {

  final SearchFragment fragment;
  final User image;

  FullScreenPageClickListener(SearchFragment fragment, User image) {
    this.fragment = fragment;
    this.image = image;
  }

  @Override
  public void onItemClick(int position) {
    Intent intent = new Intent(fragment.getActivity(), FullScreenImageActivity.class);
    intent.putExtra("userId", image.getId());
    intent.putExtra("photoId", image.getPhotos().get(position).getId());
    fragment.startActivity(intent);
  }
}

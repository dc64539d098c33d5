package com.bridenex.app.ui.main.search;

import android.view.MotionEvent;
import android.view.View;

class SkipTouchListener implements View.OnTouchListener {

  final SearchFragment fragment;

  SkipTouchListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    String id = fragment.getUserId(fragment.currentUser);
    // Only ACTION_UP submits; returning true for ACTION_DOWN keeps later events of the gesture
    // coming here.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // PRESSED STATE
        break;
      case MotionEvent.ACTION_UP:
        // The id goes in the skipped slot and is used for the local delete only because
        // likedId is null.
        fragment.presenter.submitSearch(null, id, fragment.realm);
        // RELEASED STATE
        break;
    }
    return true;
  }
}

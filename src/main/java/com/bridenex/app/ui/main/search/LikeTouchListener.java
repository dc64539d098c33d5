package com.bridenex.app.ui.main.search;

import android.view.MotionEvent;
import android.view.View;

class LikeTouchListener implements View.OnTouchListener {

  final SearchFragment fragment;

  LikeTouchListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    String id = fragment.getUserId(fragment.currentUser);
    // Only ACTION_UP submits; returning true for ACTION_DOWN keeps the rest of the gesture coming
    // here.
    switch (event.getAction()) {
      case MotionEvent.ACTION_DOWN:
        // PRESSED STATE
        break;
      case MotionEvent.ACTION_UP:
        // The id goes in the liked slot, so it is also the local user removed first.
        fragment.presenter.submitSearch(id, null, fragment.realm);
        // RELEASED STATE
        break;
    }
    return true;
  }
}

/*
 * A click handler that asks the fragment's presenter for a new search with neither a liked nor a
 * skipped user id.
 */
package com.bridenex.app.ui.main.search;

import android.view.View;

class ClearClickListener implements View.OnClickListener {

  final SearchFragment fragment;

  ClearClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.presenter.submitSearch(null, null, fragment.realm);
  }
}

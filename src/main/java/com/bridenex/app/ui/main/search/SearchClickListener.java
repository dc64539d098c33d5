package com.bridenex.app.ui.main.search;

import android.view.View;

/**
 * A click handler that starts a search through the presenter, passing no liked or skipped id and
 * the fragment's Realm.
 */
class SearchClickListener implements View.OnClickListener {

  final SearchFragment fragment;

  SearchClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.presenter.submitSearch(null, null, fragment.realm);
  }
}

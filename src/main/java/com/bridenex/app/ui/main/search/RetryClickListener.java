/*
 * A click handler that retries by asking the presenter for a new search with no liked or skipped
 * id.
 */
package com.bridenex.app.ui.main.search;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

  final SearchFragment fragment;

  RetryClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.presenter.submitSearch(null, null, fragment.realm);
  }
}

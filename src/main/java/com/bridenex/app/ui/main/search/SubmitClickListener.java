/*
 * A click handler that submits a search through the presenter, with no liked or skipped id and the
 * fragment's Realm.
 */
package com.bridenex.app.ui.main.search;

import android.view.View;

class SubmitClickListener implements View.OnClickListener {

  final SearchFragment fragment;

  SubmitClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onClick(View view) {
    fragment.presenter.submitSearch(null, null, fragment.realm);
  }
}

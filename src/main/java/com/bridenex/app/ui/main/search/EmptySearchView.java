/*
 * A SearchView whose methods all do nothing. SearchPresenterImpl.unbind installs it so that
 * responses arriving after the real view is detached still have a target and are dropped.
 */
package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.ErrorResponse;
import com.bridenex.app.service.responses.UsersResponse;

class EmptySearchView implements SearchView {

  final SearchPresenterImpl presenter;

  EmptySearchView(SearchPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void showSearchError(ErrorResponse response) {
  }

  @Override
  public void showUserList(UsersResponse response) {
  }

  @Override
  public void showReportResult(Boolean success) {
  }

  @Override
  public void setLoading(boolean loading, boolean actionsHidden) {
  }

  @Override
  public void showEmptyState() {
  }
}

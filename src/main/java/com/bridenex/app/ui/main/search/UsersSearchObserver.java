/*
 * Handles random search results. A successful response is shown first and then any non-empty user
 * list is cached, an error response is shown as an error, and anything else, including a failed
 * request, shows the empty state.
 */
package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.UsersResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.realm.Realm;

class UsersSearchObserver implements Observer<UsersResponse> {

  final SearchPresenterImpl presenter;

  UsersSearchObserver(SearchPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(UsersResponse response) {
    if (response != null && response.isSuccess()) {
      presenter.view.showUserList(response);
      // Example: a successful response with an empty list is still passed to showUserList, but
      // nothing is cached.
      if (response.getUsers() != null && response.getUsers().size() > 0) {
        presenter.cacheUsers(Realm.getDefaultInstance(), response.getUsers());
      }
    } else if (response != null && response.getError() != null) {
      presenter.view.showSearchError(response.getError());
    } else {
      presenter.view.showEmptyState();
    }
  }

  @Override
  public void onError(Throwable e) {
    presenter.view.showEmptyState();
  }

  @Override
  public void onComplete() {

  }
}

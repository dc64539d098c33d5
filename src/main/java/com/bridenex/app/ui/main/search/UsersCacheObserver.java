/*
 * Handles personalised search results. A successful response with a user list is cached in the
 * default Realm and then shown, a response carrying an error is shown as an error, and a failed
 * request shows the empty state.
 */
package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.UsersResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import io.realm.Realm;

class UsersCacheObserver implements Observer<UsersResponse> {

  final SearchPresenterImpl presenter;

  UsersCacheObserver(SearchPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(UsersResponse response) {
    if (response != null && response.isSuccess() && response.getUsers() != null) {
      Realm realm = Realm.getDefaultInstance();
      presenter.cacheUsers(realm, response.getUsers());
      presenter.view.showUserList(response);
    } else if (response != null && response.getError() != null) {
      presenter.view.showSearchError(response.getError());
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

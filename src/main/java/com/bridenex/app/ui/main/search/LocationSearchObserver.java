package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LocationSearchObserver implements Observer<BaseResponse> {

  final SearchPresenterImpl presenter;
  final String userId;

  LocationSearchObserver(SearchPresenterImpl presenter, String userId) {
    this.presenter = presenter;
    this.userId = userId;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(BaseResponse value) {
    // The response body is ignored; a success starts a personalised search with the user id
    // captured when the request began.
    presenter.searchPersonalised(userId, null, null);
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}

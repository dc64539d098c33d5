package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LocationSearchObserver implements Observer<BaseResponse> {

  final SearchPresenterImpl presenter;
  final String keyword;

  LocationSearchObserver(SearchPresenterImpl presenter, String keyword) {
    this.presenter = presenter;
    this.keyword = keyword;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(BaseResponse value) {
    // The response body is ignored; a success starts a keyword search with the user id captured
    // when the request began.
    presenter.searchByKeyword(keyword, null, null);
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void onComplete() {

  }
}

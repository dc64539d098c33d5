/*
 * Receives the result of a report request and passes it to the presenter's current view as a
 * boolean.
 */
package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.BaseResponse;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ReportResultObserver implements Observer<BaseResponse> {

  final SearchPresenterImpl presenter;

  ReportResultObserver(SearchPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSubscribe(Disposable d) {

  }

  @Override
  public void onNext(BaseResponse value) {
    // The response's own success flag decides what is shown, so a delivered response can still
    // report failure.
    presenter.view.showReportResult(value.isSuccess());
  }

  @Override
  public void onError(Throwable e) {
    // Any error in the request stream is shown the same way as a response whose success flag is
    // false.
    presenter.view.showReportResult(false);
  }

  @Override
  public void onComplete() {

  }
}

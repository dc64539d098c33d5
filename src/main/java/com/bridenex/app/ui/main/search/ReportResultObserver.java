package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.BaseResponse;

class ReportResultObserver implements e.a.i_2<BaseResponse> {

  final SearchPresenterImpl presenter;

  ReportResultObserver(SearchPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void a(e.a.b.b_2 d) {

  }

  @Override
  public void a(BaseResponse value) {
    // The view is read when the response arrives, so after unbind it is the no-op view.
    presenter.view.showReportResult(value.isSuccess());
  }

  @Override
  public void a(Throwable e) {

  }

  @Override
  public void a() {

  }
}

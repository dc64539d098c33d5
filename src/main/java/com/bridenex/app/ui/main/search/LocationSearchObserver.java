package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.BaseResponse;

class LocationSearchObserver implements e.a.i_2<BaseResponse> {

  final SearchPresenterImpl presenter;
  final String keyword;

  LocationSearchObserver(SearchPresenterImpl presenter, String keyword) {
    this.presenter = presenter;
    this.keyword = keyword;
  }

  @Override
  public void a(e.a.b.b_2 d) {

  }

  @Override
  public void a(BaseResponse value) {
    // The response body is ignored; a success starts a keyword search with the user id captured
    // when the request began.
    presenter.searchByKeyword(keyword, null, null);
  }

  @Override
  public void a(Throwable e) {

  }

  @Override
  public void a() {

  }
}

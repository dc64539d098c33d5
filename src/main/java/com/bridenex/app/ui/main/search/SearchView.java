/*
 * The callbacks the search presenter and its observers use to update the screen: a user list, an
 * error, a report result, the loading flags or an empty state.
 */
package com.bridenex.app.ui.main.search;

import com.bridenex.app.service.responses.ErrorResponse;
import com.bridenex.app.service.responses.UsersResponse;

public interface SearchView {

  void showSearchError(ErrorResponse response);

  void showUserList(UsersResponse response);

  void showReportResult(Boolean success);

  void setLoading(boolean loading, boolean actionsHidden);

  void showEmptyState();
}

/*
 * Drives the search screen. It reads the stored user id and the sneak-peek flag from preferences,
 * removes the user just liked or skipped from the local Realm, then requests either a personalised
 * or a random user list. Requests run on the io scheduler and deliver on the main thread to
 * observer classes, which call back into the package-private view field and into cacheUsers.
 * setView must be called before any request, and unbind swaps in a do-nothing view so that late
 * responses are dropped.
 */
package com.bridenex.app.ui.main.search;

import android.content.Context;
import android.content.SharedPreferences;

import com.bridenex.app.model.ProfileSection;
import com.bridenex.app.model.User;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.setup.AppPrefs;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.realm.Realm;
import io.realm.RealmQuery;

import java.util.List;

public class SearchPresenterImpl implements SearchPresenter {

  private final Context context;
  private final SharedPreferences preferences;

  /**
   * Package-private so that the observers can reach it. It stays null until setView, so any method
   * that touches it needs setView called first.
   */
  SearchView view;
  private ApiService api;

  public SearchPresenterImpl(ApiService api, Context context, SharedPreferences preferences) {
    this.api = api;
    this.context = context;
    this.preferences = preferences;
  }

  // Stores every user that is not cached locally yet.
  void cacheUsers(Realm realm, List<User> users) {
    // Each user costs one query by id. Users already cached are left as they are, so newer server
    // data for them is not written.
    for (User next : users) {
      RealmQuery<User> query = realm.where(User.class);
      query.equalTo("id", next.getId());
      User found = query.findFirst();
      if (found == null) {
        // One transaction per missing user. The realm must belong to the calling thread, which is
        // the main thread where the observers run.
        realm.executeTransaction(new InsertUserTransaction(this, next));
      }
    }
  }

  private void deleteLocalUser(String likedId, String skippedId, Realm realm) {
    // likedId wins when both are set; when both are null nothing is deleted.
    String id = likedId != null ? likedId : skippedId != null ? skippedId : null;
    if (id != null) {
      RealmQuery<User> query = realm.where(User.class);
      query.equalTo("id", id);
      User found = query.findFirst();
      if (found != null) {
        realm.executeTransaction(new DeleteUserTransaction(this, found));
      }
    }
  }

  @Override
  public void unbind() {
    view = new EmptySearchView(this);
  }

  @Override
  public void setView(SearchView view) {
    this.view = view;
  }

  @Override
  public void reportUser(String userId, ProfileSection section) {
    // The result goes to ReportResultObserver, and no loading state is set for reports.
    api.reportUser(userId, section)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new ReportResultObserver(this));
  }

  @Override
  public void submitSearch(String likedId, String skippedId, Realm realm) {
    // Loading is set before the checks below, so an early return shows the empty state instead.
    view.setLoading(true, false);
    String userId = AppPrefs.getUser(preferences);
    boolean sneakPeek = AppPrefs.isSneakPeek(preferences);
    // Example: with no stored id and sneak peek off, the empty state is shown with no delete and
    // no request; with sneak peek on, the search runs even without an id.
    if (userId == null && !sneakPeek) {
      view.showEmptyState();
      return;
    }
    deleteLocalUser(likedId, skippedId, realm);
    // Sneak peek takes precedence over a stored id: with both set, the random search runs and the
    // liked or skipped id is only used for the local delete.
    if (!sneakPeek) {
      searchPersonalised(userId, likedId, skippedId);
    } else {
      fetchUsers();
    }
  }

  @Override
  public void searchByLocation(double latitude, double longitude) {
    view.setLoading(true, false);
    String userId = AppPrefs.getUser(preferences);
    // Without a stored user id no request is made and the empty state replaces the loading; the
    // id is also reused by the follow-up personalised search.
    if (userId != null) {
      api.updateLocation(latitude, longitude)
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(new LocationSearchObserver(this, userId));
    } else {
      view.showEmptyState();
    }
  }

  private void fetchUsers() {
    // Results go to UsersSearchObserver, which shows the list before caching it.
    api.getRandomSearch().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UsersSearchObserver(this));
  }

  void searchPersonalised(String userId, String likedId, String skippedId) {
    // Results go to UsersCacheObserver, which caches the list before showing it.
    api.getPersonalisedSearch(userId, likedId, skippedId).subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new UsersCacheObserver(this));
  }
}

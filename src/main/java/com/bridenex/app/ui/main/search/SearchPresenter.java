package com.bridenex.app.ui.main.search;

import com.bridenex.app.model.ProfileSection;

import io.realm.Realm;

public interface SearchPresenter {

  void unbind();

  void setView(SearchView view);

  void reportUser(String userId, ProfileSection section);

  /**
   * Either id may be null; SearchPresenterImpl prefers likedId when both are set.
   */
  void submitSearch(String likedId, String skippedId, Realm realm);

  void searchByLocation(double latitude, double longitude);
}

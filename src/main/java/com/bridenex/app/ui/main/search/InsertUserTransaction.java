/*
 * A Realm transaction body that writes one user into the database.
 */
package com.bridenex.app.ui.main.search;

import com.bridenex.app.model.User;

import io.realm.Realm;

class InsertUserTransaction implements Realm.Transaction {

  final SearchPresenterImpl presenter;
  final User user;

  InsertUserTransaction(SearchPresenterImpl presenter, User user) {
    this.presenter = presenter;
    this.user = user;
  }

  @Override
  public void execute(Realm realm) {
    // copyToRealmOrUpdate replaces a row that has the same primary key instead of failing on a
    // duplicate, which requires User to define a primary key.
    realm.copyToRealmOrUpdate(user);
  }
}

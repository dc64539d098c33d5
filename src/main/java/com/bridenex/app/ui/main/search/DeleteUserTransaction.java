/*
 * A Realm transaction body that deletes one user object from the database that manages it.
 */
package com.bridenex.app.ui.main.search;

import com.bridenex.app.model.User;

import io.realm.Realm;

class DeleteUserTransaction implements Realm.Transaction {

  final SearchPresenterImpl presenter;
  final User user;

  DeleteUserTransaction(SearchPresenterImpl presenter, User user) {
    this.presenter = presenter;
    this.user = user;
  }

  @Override
  public void execute(Realm realm) {
    // The user must be a managed object, such as the one findFirst returns in deleteLocalUser,
    // because deleteFromRealm fails on an unmanaged copy.
    user.deleteFromRealm();
  }
}

/*
 * Sets the activity's package-private realm field from a provider; FullScreenImageActivity queries
 * that field in onCreate right after its inject call, so the field must be set by then.
 */
package com.bridenex.app.ui.common;

import dagger.MembersInjector;
import io.realm.Realm;
import javax.inject.Provider;

public final class FullScreenImageActivityMembersInjector implements MembersInjector<FullScreenImageActivity> {
  private final Provider<Realm> realmProvider;

  public FullScreenImageActivityMembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<FullScreenImageActivity> create(Provider<Realm> realmProvider) {
    return new FullScreenImageActivityMembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(FullScreenImageActivity instance) {
    // A null instance fails at once with a clear message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a Realm again.
    instance.realm = realmProvider.get();
  }
}

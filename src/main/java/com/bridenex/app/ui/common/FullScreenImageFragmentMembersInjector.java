/*
 * Sets the fragment's package-private realm field from a provider; FullScreenImageFragment queries
 * that field in onCreateView right after its inject call, so the field must be set by then.
 */
package com.bridenex.app.ui.common;

import dagger.MembersInjector;
import io.realm.Realm;
import javax.inject.Provider;

public final class FullScreenImageFragmentMembersInjector implements MembersInjector<FullScreenImageFragment> {
  private final Provider<Realm> realmProvider;

  public FullScreenImageFragmentMembersInjector(Provider<Realm> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<FullScreenImageFragment> create(Provider<Realm> realmProvider) {
    return new FullScreenImageFragmentMembersInjector(realmProvider);
  }

  @Override
  public void injectMembers(FullScreenImageFragment instance) {
    // A null instance fails at once with a clear message rather than on the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider for a Realm again.
    instance.realm = realmProvider.get();
  }
}

/*
 * Fills SubscriptionActivity's presenter field from a Provider, which works because the field is
 * package-private and this class is in the same package.
 */
package com.bridenex.app.ui.subscription;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionActivityMembersInjector implements MembersInjector<SubscriptionActivity> {
  private final Provider<SubscriptionPresenter> presenterProvider;

  public SubscriptionActivityMembersInjector(Provider<SubscriptionPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SubscriptionActivity> create(
      Provider<SubscriptionPresenter> presenterProvider) {
    return new SubscriptionActivityMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(SubscriptionActivity instance) {
    // Fails at once on null rather than on the field write below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on each call, so which instance arrives depends on how that
    // provider is scoped.
    instance.presenter = presenterProvider.get();
  }
}

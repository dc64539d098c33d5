/*
 * Creates a SubscriptionPresenter by resolving an ApiService and passing it to
 * PresenterModule.provideSubscriptionPresenter, which returns a new SubscriptionPresenterImpl.
 * Each get() triggers a fresh module call and a fresh ApiService lookup.
 */
package com.bridenex.app.di2;

import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.subscription.SubscriptionPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubscriptionPresenterFactory implements Factory<SubscriptionPresenter> {
  private final PresenterModule module;

  private final Provider<ApiService> dataServiceProvider;

  public SubscriptionPresenterFactory(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public SubscriptionPresenter get() {
    // A null return is turned into a NullPointerException with the message below instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(
        module.provideSubscriptionPresenter(dataServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubscriptionPresenter> create(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    return new SubscriptionPresenterFactory(module, dataServiceProvider);
  }
}

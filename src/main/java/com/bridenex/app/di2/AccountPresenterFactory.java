/*
 * Builds an AccountPresenter on demand: get() pulls an ApiService from its provider and hands it
 * to PresenterModule.provideAccountPresenter. Nothing is cached here, and the module constructs a
 * new AccountPresenterImpl per call, so each get() yields a separate presenter.
 */
package com.bridenex.app.di2;

import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.main.account.AccountPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AccountPresenterFactory implements Factory<AccountPresenter> {
  private final PresenterModule module;

  private final Provider<ApiService> dataServiceProvider;

  public AccountPresenterFactory(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public AccountPresenter get() {
    // Fails fast with a NullPointerException carrying the message below if the module returns
    // null.
    return Preconditions.checkNotNull(
        module.provideAccountPresenter(dataServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AccountPresenter> create(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    return new AccountPresenterFactory(module, dataServiceProvider);
  }
}

/*
 * Yields a MainPresenter: get() resolves an ApiService and passes it to
 * PresenterModule.provideMainPresenter, which returns a new MainPresenterImpl. A null from the
 * module is turned into a NullPointerException.
 */
package com.bridenex.app.di2;

import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.main.MainPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MainPresenterFactory implements Factory<MainPresenter> {
  private final PresenterModule module;

  private final Provider<ApiService> dataServiceProvider;

  public MainPresenterFactory(PresenterModule module, Provider<ApiService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public MainPresenter get() {
    // The ApiService is resolved before the module call, so a failure while building it surfaces
    // before any presenter exists.
    return Preconditions.checkNotNull(
        module.provideMainPresenter(dataServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MainPresenter> create(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    return new MainPresenterFactory(module, dataServiceProvider);
  }
}

/*
 * Builds a DeactivatePresenter by resolving an ApiService and handing it to
 * PresenterModule.provideDeactivatePresenter, which constructs a DeactivatePresenterImpl. Each
 * get() asks the module again, so no presenter is shared between calls made through this factory.
 */
package com.bridenex.app.di2;

import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.deactivate.DeactivatePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DeactivatePresenterFactory implements Factory<DeactivatePresenter> {
  private final PresenterModule module;

  private final Provider<ApiService> dataServiceProvider;

  public DeactivatePresenterFactory(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public DeactivatePresenter get() {
    // Throws NullPointerException with the message below if the module returns null.
    return Preconditions.checkNotNull(
        module.provideDeactivatePresenter(dataServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<DeactivatePresenter> create(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    return new DeactivatePresenterFactory(module, dataServiceProvider);
  }
}

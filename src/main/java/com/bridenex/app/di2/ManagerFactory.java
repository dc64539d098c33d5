/*
 * Exposes an ApiHolder from RetrofitModule.provideManager, which constructs a new ApiHolder with
 * no dependencies, so each get() returns a distinct instance; null is rejected with
 * NullPointerException.
 */
package com.bridenex.app.di2;

import com.bridenex.app.service.ApiHolder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ManagerFactory implements Factory<ApiHolder> {
  private final RetrofitModule module;

  public ManagerFactory(RetrofitModule module) {
    this.module = module;
  }

  @Override
  public ApiHolder get() {
    return Preconditions.checkNotNull(
        module.provideManager(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiHolder> create(RetrofitModule module) {
    return new ManagerFactory(module);
  }
}

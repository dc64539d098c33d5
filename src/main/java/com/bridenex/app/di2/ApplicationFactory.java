/*
 * Exposes the Application held by ApplicationModule as a Factory; get() returns that same stored
 * instance on every call and throws NullPointerException if it is null.
 */
package com.bridenex.app.di2;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return Preconditions.checkNotNull(module.getApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Application> create(ApplicationModule module) {
    return new ApplicationFactory(module);
  }
}

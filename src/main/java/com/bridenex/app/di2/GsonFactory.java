/*
 * Hands out the Gson configured by NetworkModule.provideGson; since the module starts a new
 * GsonBuilder each time, every get() returns a fresh Gson instance.
 */
package com.bridenex.app.di2;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GsonFactory implements Factory<Gson> {
  private final NetworkModule module;

  public GsonFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public Gson get() {
    return Preconditions.checkNotNull(module.provideGson(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Gson> create(NetworkModule module) {
    return new GsonFactory(module);
  }
}

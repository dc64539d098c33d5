/*
 * Resolves the Application and asks NetworkModule for its default SharedPreferences, the same file
 * PreferenceManager.getDefaultSharedPreferences returns elsewhere in the app for that context.
 */
package com.bridenex.app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SharedPreferencesFactory implements Factory<SharedPreferences> {
  private final NetworkModule module;

  private final Provider<Application> applicationProvider;

  public SharedPreferencesFactory(
      NetworkModule module, Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SharedPreferences get() {
    // The Application is resolved first; a null preferences object throws NullPointerException
    // with the message below.
    return Preconditions.checkNotNull(
        module.provideSharedPreferences(applicationProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SharedPreferences> create(
      NetworkModule module, Provider<Application> applicationProvider) {
    return new SharedPreferencesFactory(module, applicationProvider);
  }
}

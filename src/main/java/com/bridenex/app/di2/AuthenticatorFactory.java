/*
 * Produces the OkHttp Authenticator by resolving SharedPreferences and passing them to
 * NetworkModule.provideAuthenticator, which wraps them in a TokenAuthenticator. Nothing is cached,
 * so each get() builds a new authenticator.
 */
package com.bridenex.app.di2;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Authenticator;

public final class AuthenticatorFactory implements Factory<Authenticator> {
  private final NetworkModule module;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  public AuthenticatorFactory(
      NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    this.module = module;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
  }

  @Override
  public Authenticator get() {
    // A null from the module becomes a NullPointerException with the message below rather than a
    // null Authenticator reaching the HTTP client.
    return Preconditions.checkNotNull(
        module.provideAuthenticator(sharedPreferencesProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Authenticator> create(
      NetworkModule module, Provider<SharedPreferences> sharedPreferencesProvider) {
    return new AuthenticatorFactory(module, sharedPreferencesProvider);
  }
}

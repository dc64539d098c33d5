/*
 * get() resolves each of its five providers once, in the order ApiService, ApiHolder, Application,
 * SharedPreferences, Realm, and passes them straight to
 * PresenterModule.provideOnboardingPresenter. A Realm instance is confined to the thread that
 * obtained it, so the presenter built here is bound to the thread that called get(). Nothing is
 * cached, so every call yields a new presenter with newly resolved dependencies.
 */
package com.bridenex.app.di2;

import android.app.Application;
import android.content.SharedPreferences;

import com.bridenex.app.service.ApiHolder;
import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.onboarding.OnboardingPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Supplies OnboardingPresenter from five dependencies, including a Realm, through
 * PresenterModule.
 */
public final class OnboardingPresenterFactory implements Factory<OnboardingPresenter> {
  /**
   * Module whose provideOnboardingPresenter does the construction; this factory only gathers its
   * arguments.
   */
  private final PresenterModule module;

  private final Provider<ApiService> dataServiceProvider;

  private final Provider<ApiHolder> managerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<SharedPreferences> sharedPreferencesProvider;

  /**
   * Resolved last in get(); the Realm instance it returns is kept by the presenter rather than
   * released here.
   */
  private final Provider<Realm> realmProvider;

  public OnboardingPresenterFactory(
      PresenterModule module,
      Provider<ApiService> dataServiceProvider,
      Provider<ApiHolder> managerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
    this.managerProvider = managerProvider;
    this.applicationProvider = applicationProvider;
    this.sharedPreferencesProvider = sharedPreferencesProvider;
    this.realmProvider = realmProvider;
  }

  @Override
  public OnboardingPresenter get() {
    // A null presenter from the module becomes a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOnboardingPresenter(
            dataServiceProvider.get(),
            managerProvider.get(),
            applicationProvider.get(),
            sharedPreferencesProvider.get(),
            realmProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OnboardingPresenter> create(
      PresenterModule module,
      Provider<ApiService> dataServiceProvider,
      Provider<ApiHolder> managerProvider,
      Provider<Application> applicationProvider,
      Provider<SharedPreferences> sharedPreferencesProvider,
      Provider<Realm> realmProvider) {
    return new OnboardingPresenterFactory(
        module,
        dataServiceProvider,
        managerProvider,
        applicationProvider,
        sharedPreferencesProvider,
        realmProvider);
  }
}

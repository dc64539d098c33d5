/*
 * Dagger members injector for the onboarding activity that sets its presenter and realm fields
 * from two providers. The static create method takes them in the same order as the constructor.
 * injectMembers has to run before the activity or its dialog callbacks read activity.presenter or
 * activity.realm.
 */
package com.bridenex.app.ui.onboarding;

import dagger.MembersInjector;
import io.realm.Realm;
import javax.inject.Provider;

public final class OnBoardingActivityMembersInjector implements MembersInjector<OnBoardingActivity> {
  private final Provider<OnboardingPresenter> presenterProvider;

  private final Provider<Realm> realmProvider;

  public OnBoardingActivityMembersInjector(
      Provider<OnboardingPresenter> presenterProvider, Provider<Realm> realmProvider) {
    this.presenterProvider = presenterProvider;
    this.realmProvider = realmProvider;
  }

  public static MembersInjector<OnBoardingActivity> create(
      Provider<OnboardingPresenter> presenterProvider, Provider<Realm> realmProvider) {
    return new OnBoardingActivityMembersInjector(presenterProvider, realmProvider);
  }

  @Override
  public void injectMembers(OnBoardingActivity instance) {
    // A null activity fails with NullPointerException before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get is called on both providers on every injection, and the two fields are independent.
    instance.presenter = presenterProvider.get();
    instance.realm = realmProvider.get();
  }
}

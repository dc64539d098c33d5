/*
 * Sets ReactivateAccountFragment's presenter field from the provider on every injectMembers call,
 * so the fragment receives whatever instance the provider supplies.
 */
package com.bridenex.app.ui.onboarding;

public final class ReactivateAccountFragment_MembersInjector implements dagger.MembersInjector<ReactivateAccountFragment> {
  private final javax.inject.Provider<OnboardingPresenter> presenterProvider;

  public ReactivateAccountFragment_MembersInjector(javax.inject.Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static dagger.MembersInjector<ReactivateAccountFragment> create(
      javax.inject.Provider<OnboardingPresenter> presenterProvider) {
    return new ReactivateAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(final ReactivateAccountFragment instance) {
    // A null instance fails with NullPointerException before the provider is asked for anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
  }
}

/*
 * Dagger members injector that sets the enter email fragment's presenter field from a provider.
 * The static create method builds it, and injectMembers must run before the fragment uses
 * presenter.
 */
package com.bridenex.app.ui.onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EnterEmailFragmentMembersInjector
    implements MembersInjector<EnterEmailFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public EnterEmailFragmentMembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EnterEmailFragment> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new EnterEmailFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EnterEmailFragment instance) {
    // A null target throws NullPointerException immediately instead of being skipped.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get is called once per injection, so sharing of the presenter is decided by
    // its binding.
    instance.presenter = presenterProvider.get();
  }
}

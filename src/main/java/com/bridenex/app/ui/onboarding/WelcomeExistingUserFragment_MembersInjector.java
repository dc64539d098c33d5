/*
 * Dagger members injector that fills WelcomeExistingUserFragment's presenter field from the
 * provider. A null fragment makes injectMembers throw NullPointerException.
 */
package com.bridenex.app.ui.onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeExistingUserFragment_MembersInjector
    implements MembersInjector<WelcomeExistingUserFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public WelcomeExistingUserFragment_MembersInjector(
      Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeExistingUserFragment> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new WelcomeExistingUserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeExistingUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on each injection, so its scope decides whether every fragment gets
    // the same presenter.
    instance.presenter = presenterProvider.get();
  }
}

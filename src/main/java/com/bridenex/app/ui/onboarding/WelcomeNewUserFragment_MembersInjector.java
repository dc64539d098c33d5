/*
 * Dagger members injector that fills WelcomeNewUserFragment's presenter field from the provider.
 * injectMembers throws NullPointerException when handed a null fragment.
 */
package com.bridenex.app.ui.onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeNewUserFragment_MembersInjector
    implements MembersInjector<WelcomeNewUserFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public WelcomeNewUserFragment_MembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<WelcomeNewUserFragment> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new WelcomeNewUserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(WelcomeNewUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // A new get call happens for each fragment injected; the provider's scope decides whether the
    // result is shared.
    instance.presenter = presenterProvider.get();
  }
}

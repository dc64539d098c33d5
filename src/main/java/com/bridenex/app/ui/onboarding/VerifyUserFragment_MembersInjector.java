/*
 * Dagger members injector that fills VerifyUserFragment's presenter field from the provider.
 * injectMembers throws NullPointerException for a null fragment, and create simply calls the
 * constructor.
 */
package com.bridenex.app.ui.onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VerifyUserFragment_MembersInjector
    implements MembersInjector<VerifyUserFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public VerifyUserFragment_MembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<VerifyUserFragment> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new VerifyUserFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(VerifyUserFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get runs on every injection, so the provider's scope decides whether fragments share a
    // presenter.
    instance.presenter = presenterProvider.get();
  }
}

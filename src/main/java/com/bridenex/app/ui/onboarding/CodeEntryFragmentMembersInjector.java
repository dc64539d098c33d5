/*
 * Dagger members injector that sets the code entry fragment's presenter field from a provider. The
 * static create method builds one, and injectMembers must run before the fragment reads presenter.
 */
package com.bridenex.app.ui.onboarding;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CodeEntryFragmentMembersInjector implements MembersInjector<CodeEntryFragment> {
  private final Provider<OnboardingPresenter> presenterProvider;

  public CodeEntryFragmentMembersInjector(Provider<OnboardingPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CodeEntryFragment> create(
      Provider<OnboardingPresenter> presenterProvider) {
    return new CodeEntryFragmentMembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(CodeEntryFragment instance) {
    // A null target fails at once with NullPointerException, rather than leaving the field unset.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider's get is called on every injection, so whether fragments share one presenter
    // depends on how the provider is bound.
    instance.presenter = presenterProvider.get();
  }
}

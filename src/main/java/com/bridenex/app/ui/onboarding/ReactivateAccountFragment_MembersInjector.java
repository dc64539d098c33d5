package com.bridenex.app.ui.onboarding;

/**
 * Injects the presenter into ReactivateAccountFragment.
 */
public final class ReactivateAccountFragment_MembersInjector implements c.b_2<ReactivateAccountFragment> {
  private final f.a.a_2<OnboardingPresenter2> presenterProvider;

  public ReactivateAccountFragment_MembersInjector(f.a.a_2<OnboardingPresenter2> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static c.b_2<ReactivateAccountFragment> create(
      f.a.a_2<OnboardingPresenter2> presenterProvider) {
    return new ReactivateAccountFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void a(final ReactivateAccountFragment instance) {
    // A null target fails fast rather than failing later on first use of the presenter.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so whether the presenter is shared depends on the
    // provider.
    instance.presenter = presenterProvider.get();
  }
}

package com.bridenex.app.ui.profile;

import com.bridenex.app.ui.onboarding.OnboardingPresenter2;

/**
 * navigator receives the OnboardingPresenter2 and user receives the io.realm.B instance, each from
 * its own provider.
 */
public final class ProfileFragmentMembersInjector implements c.b_2<ProfileFragment> {
  private final f.a.a_2<OnboardingPresenter2> presenterProvider;

  private final f.a.a_2<io.realm.B> realmProvider;

  public ProfileFragmentMembersInjector(
      f.a.a_2<OnboardingPresenter2> presenterProvider,
      f.a.a_2<io.realm.B> realmProvider) {
    this.presenterProvider = presenterProvider;
    this.realmProvider = realmProvider;
  }

  public static c.b_2<ProfileFragment> create(
      f.a.a_2<OnboardingPresenter2> presenterProvider,
      f.a.a_2<io.realm.B> realmProvider) {
    return new ProfileFragmentMembersInjector(presenterProvider, realmProvider);
  }

  @Override
  public void a(ProfileFragment instance) {
    // A null fragment is rejected before either field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.navigator = presenterProvider.get();
    instance.user = realmProvider.get();
  }
}

package com.bridenex.app.ui.profile;

/**
 * Sets the realm field of AboutFragment, calling get() on the provider once per injection.
 */
public final class AboutFragmentMembersInjector implements c.b_2<AboutFragment> {
  private final f.a.a_2<io.realm.B> realmProvider;

  public AboutFragmentMembersInjector(f.a.a_2<io.realm.B> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static c.b_2<AboutFragment> create(f.a.a_2<io.realm.B> realmProvider) {
    return new AboutFragmentMembersInjector(realmProvider);
  }

  @Override
  public void a(AboutFragment instance) {
    // A null fragment is rejected before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }
}

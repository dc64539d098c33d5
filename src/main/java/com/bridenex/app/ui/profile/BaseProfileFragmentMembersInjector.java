package com.bridenex.app.ui.profile;

/**
 * Sets the realm field of BaseProfileFragment, calling get() on the provider once per injection.
 */
public final class BaseProfileFragmentMembersInjector implements c.b_2<BaseProfileFragment> {
  private final f.a.a_2<io.realm.B> realmProvider;

  public BaseProfileFragmentMembersInjector(f.a.a_2<io.realm.B> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static c.b_2<BaseProfileFragment> create(f.a.a_2<io.realm.B> realmProvider) {
    return new BaseProfileFragmentMembersInjector(realmProvider);
  }

  @Override
  public void a(BaseProfileFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }
}

package com.bridenex.app.ui.profile;

/**
 * Sets the realm field of IdentityAndIslamFragment, calling get() on the provider once per
 * injection; a null instance throws.
 */
public final class IdentityAndIslamFragmentMembersInjector implements c.b_2<IdentityAndIslamFragment> {
  private final f.a.a_2<io.realm.B> realmProvider;

  public IdentityAndIslamFragmentMembersInjector(f.a.a_2<io.realm.B> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static c.b_2<IdentityAndIslamFragment> create(f.a.a_2<io.realm.B> realmProvider) {
    return new IdentityAndIslamFragmentMembersInjector(realmProvider);
  }

  @Override
  public void a(IdentityAndIslamFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }
}

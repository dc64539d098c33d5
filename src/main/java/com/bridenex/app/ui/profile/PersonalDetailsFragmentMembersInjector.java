package com.bridenex.app.ui.profile;

/**
 * Sets the realm field of PersonalDetailsFragment, calling get() on the provider once per
 * injection.
 */
public final class PersonalDetailsFragmentMembersInjector implements c.b_2<PersonalDetailsFragment> {
  private final f.a.a_2<io.realm.B> realmProvider;

  public PersonalDetailsFragmentMembersInjector(f.a.a_2<io.realm.B> realmProvider) {
    this.realmProvider = realmProvider;
  }

  public static c.b_2<PersonalDetailsFragment> create(f.a.a_2<io.realm.B> realmProvider) {
    return new PersonalDetailsFragmentMembersInjector(realmProvider);
  }

  @Override
  public void a(PersonalDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
  }
}

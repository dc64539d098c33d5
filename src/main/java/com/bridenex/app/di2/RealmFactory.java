/*
 * Provides a Realm from RealmModule.provideRealm; each get() opens another reference to the
 * default Realm on the calling thread, which that thread must later close.
 */
package com.bridenex.app.di2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.realm.Realm;

public final class RealmFactory implements Factory<Realm> {
  private final RealmModule module;

  public RealmFactory(RealmModule module) {
    this.module = module;
  }

  @Override
  public Realm get() {
    return Preconditions.checkNotNull(module.provideRealm(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Realm> create(RealmModule module) {
    return new RealmFactory(module);
  }
}

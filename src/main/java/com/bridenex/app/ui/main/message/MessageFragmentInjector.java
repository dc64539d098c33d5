package com.bridenex.app.ui.main.message;

import android.content.SharedPreferences;

import io.realm.Realm;

/**
 * Fills MessageFragment's presenter, realm and sharedPreferences fields. ConfirmHideListener reads
 * all three from the fragment, so injection must precede those dialogs.
 */
public final class MessageFragmentInjector implements c.b_2<MessageFragment> {
  private final f.a.a_2<MessagePresenter> presenterProvider;

  private final f.a.a_2<Realm> realmProvider;

  private final f.a.a_2<SharedPreferences> prefsProvider;

  public MessageFragmentInjector(f.a.a_2<MessagePresenter> presenterProvider,
      f.a.a_2<Realm> realmProvider, f.a.a_2<SharedPreferences> prefsProvider) {
    this.presenterProvider = presenterProvider;
    this.realmProvider = realmProvider;
    this.prefsProvider = prefsProvider;
  }

  public static c.b_2<MessageFragment> create(f.a.a_2<MessagePresenter> presenterProvider,
      f.a.a_2<Realm> realmProvider, f.a.a_2<SharedPreferences> prefsProvider) {
    return new MessageFragmentInjector(presenterProvider, realmProvider, prefsProvider);
  }

  @Override
  public void a(MessageFragment instance) {
    // A null target throws a NullPointerException immediately.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.presenter = presenterProvider.get();
    instance.realm = realmProvider.get();
    instance.sharedPreferences = prefsProvider.get();
  }
}

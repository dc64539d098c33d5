package com.bridenex.app.ui.main.message;

import io.realm.Realm;

/**
 * Fills ConversationActivity's realm and presenter fields from their providers.
 */
public final class ConversationActivityInjector implements c.b_2<ConversationActivity> {
  private final f.a.a_2<Realm> realmProvider;

  private final f.a.a_2<MessagePresenter> presenterProvider;

  public ConversationActivityInjector(f.a.a_2<Realm> realmProvider,
      f.a.a_2<MessagePresenter> presenterProvider) {
    this.realmProvider = realmProvider;
    this.presenterProvider = presenterProvider;
  }

  public static c.b_2<ConversationActivity> create(f.a.a_2<Realm> realmProvider,
      f.a.a_2<MessagePresenter> presenterProvider) {
    return new ConversationActivityInjector(realmProvider, presenterProvider);
  }

  @Override
  public void a(ConversationActivity instance) {
    // A null target fails at once with a NullPointerException rather than later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.realm = realmProvider.get();
    instance.presenter = presenterProvider.get();
  }
}

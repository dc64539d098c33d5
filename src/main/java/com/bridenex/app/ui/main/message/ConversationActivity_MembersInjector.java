/*
 * Built through create or the constructor, it holds the two providers and applies them in
 * injectMembers, once per activity instance.
 */
package com.bridenex.app.ui.main.message;

import dagger.MembersInjector;

import io.realm.Realm;

import javax.inject.Provider;

/**
 * Fills ConversationActivity's realm and presenter fields from their providers.
 */
public final class ConversationActivity_MembersInjector implements MembersInjector<ConversationActivity> {
  /**
   * Supplies the Realm that onCreate queries for the current profile and the read receipt.
   */
  private final Provider<Realm> realmProvider;

  /**
   * Supplies the MessagePresenter whose setView, watchPresence and unmatch the activity calls.
   */
  private final Provider<MessagePresenter> presenterProvider;

  public ConversationActivity_MembersInjector(Provider<Realm> realmProvider,
      Provider<MessagePresenter> presenterProvider) {
    this.realmProvider = realmProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ConversationActivity> create(Provider<Realm> realmProvider,
      Provider<MessagePresenter> presenterProvider) {
    return new ConversationActivity_MembersInjector(realmProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ConversationActivity instance) {
    // A null target fails at once with a NullPointerException rather than later.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Realm is written before presenter, each from a single get() per injection.
    instance.realm = realmProvider.get();
    instance.presenter = presenterProvider.get();
  }
}

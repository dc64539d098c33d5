/*
 * Sets a LikesMeFragment's dispatcher field from the provider supplied at construction or through
 * create.
 */
package com.bridenex.app.ui.main.likesme;

import com.bridenex.app.service.LikesDispatcher;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class LikesMeFragmentMembersInjector implements MembersInjector<LikesMeFragment> {
  private final Provider<LikesDispatcher> dispatcherProvider;

  public LikesMeFragmentMembersInjector(Provider<LikesDispatcher> dispatcherProvider) {
    this.dispatcherProvider = dispatcherProvider;
  }

  public static MembersInjector<LikesMeFragment> create(Provider<LikesDispatcher> dispatcherProvider) {
    return new LikesMeFragmentMembersInjector(dispatcherProvider);
  }

  @Override
  public void injectMembers(LikesMeFragment instance) {
    // A null fragment throws a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // One get() per injection, so the fragment holds whatever instance the provider returns at
    // that moment.
    instance.dispatcher = dispatcherProvider.get();
  }
}

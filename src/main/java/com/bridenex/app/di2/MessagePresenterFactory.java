/*
 * Resolves an ApiService and passes it to PresenterModule.provideMessagePresenter to produce the
 * MessagePresenter. The module builds a ConversationPresenter, so callers typed to
 * MessagePresenter actually receive that class.
 */
package com.bridenex.app.di2;

import com.bridenex.app.service.ApiService;
import com.bridenex.app.ui.main.message.MessagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MessagePresenterFactory implements Factory<MessagePresenter> {
  private final PresenterModule module;

  private final Provider<ApiService> dataServiceProvider;

  public MessagePresenterFactory(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    this.module = module;
    this.dataServiceProvider = dataServiceProvider;
  }

  @Override
  public MessagePresenter get() {
    // A null return from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideMessagePresenter(dataServiceProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MessagePresenter> create(
      PresenterModule module, Provider<ApiService> dataServiceProvider) {
    return new MessagePresenterFactory(module, dataServiceProvider);
  }
}

/*
 * Dagger factory for MessageApi that delegates construction to MessageModule.provideMessageApi.
 */
package com.dorratec.vega.message;

import app.message.MessageApi;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata("javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
public final class MessageApiProvider implements Factory {
  public final MessageModule module;

  public MessageApiProvider(MessageModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    // Asks the module again on every call. This class holds no instance of its own, so any
    // singleton caching happens wherever the factory is wrapped.
    return provideMessageApi(module);
  }

  public MessageApi getMessageApi() {
    return module.provideMessageApi();
  }

  public static MessageApiProvider create(MessageModule module) {
    return new MessageApiProvider(module);
  }

  public static MessageApi provideMessageApi(MessageModule instance) {
    return instance.provideMessageApi();
  }
}

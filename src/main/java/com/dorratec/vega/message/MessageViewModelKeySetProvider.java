/*
 * Dagger factory for MessageViewModel's HiltViewModelMap.KeySet entry. It returns a constant true
 * from get(), isEnabled() and provideEnabled().
 */
package com.dorratec.vega.message;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class MessageViewModelKeySetProvider implements Factory {
  public MessageViewModelKeySetProvider() {
  }

  public static MessageViewModelKeySetProvider create() {
    // Hands out one shared instance. Because the nested holder is initialised only on first
    // access, the instance is created lazily and exactly once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return true;
  }

  public Boolean isEnabled() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public MessageViewModelKeySetProvider(int i) {
  }

  public static final class InstanceHolder {
    /**
     * Created through the int constructor, which ignores its argument.
     */
    public static final MessageViewModelKeySetProvider INSTANCE = new MessageViewModelKeySetProvider(0);
  }
}

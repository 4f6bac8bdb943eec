/*
 * Dagger factory for the HiltViewModelMap.KeySet entry. It supplies a constant true from get(),
 * isEnabled() and provideEnabled().
 */
package com.dorratec.vega.me.team;

import dagger.internal.QualifierMetadata;
import dagger.internal.DaggerGenerated;
import dagger.internal.ScopeMetadata;

import dagger.internal.Factory;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class TeamViewModelKeySetProvider2 implements Factory {
  public TeamViewModelKeySetProvider2() {
  }

  /**
   * Returns one shared instance. The holder class is initialised on first access, so the JVM's
   * class-init rules create the instance lazily and at most once.
   */
  public static TeamViewModelKeySetProvider2 create() {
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

  public TeamViewModelKeySetProvider2(int i) {
  }

  public static final class InstanceHolder {
    /**
     * Built through the int constructor, which ignores its argument.
     */
    public static final TeamViewModelKeySetProvider2 INSTANCE = new TeamViewModelKeySetProvider2(0);
  }
}

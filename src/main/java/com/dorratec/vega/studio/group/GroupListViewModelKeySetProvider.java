/*
 * Supplies the constant true that is recorded under Hilt's key-set qualifier, named in the
 * annotation, for a view model key. get, isEnabled and provideEnabled all return true and read no
 * state.
 */
package com.dorratec.vega.studio.group;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
@DaggerGenerated
public final class GroupListViewModelKeySetProvider implements Factory {
  public GroupListViewModelKeySetProvider() {
  }

  public Boolean isEnabled() {
    return Boolean.TRUE;
  }

  @Override
  public Object get() {
    return Boolean.TRUE;
  }

  public static GroupListViewModelKeySetProvider create() {
    // Hands out one shared instance from the nested holder, which the JVM creates when that class
    // is first used, so create allocates nothing per call.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provideEnabled() {
    return true;
  }

  public GroupListViewModelKeySetProvider(int i) {
  }

  public static final class InstanceHolder {
    public static final GroupListViewModelKeySetProvider INSTANCE = new GroupListViewModelKeySetProvider(0);
  }
}

/*
 * Supplies the HiltViewModelMap.KeySet flag for Dagger: get, provide and newInstance return true
 * every time, and create hands back one shared instance from InstanceHolder instead of allocating.
 */
package com.dorratec.vega.studio;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
@dagger.internal.ScopeMetadata
@dagger.internal.QualifierMetadata(
    "dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet"
)
public final class StudioViewModelKeys_Factory implements dagger.internal.Factory {
  public StudioViewModelKeys_Factory() {
  }

  @Override
  public Object get() {
    return true;
  }

  public Boolean provide() {
    return Boolean.TRUE;
  }

  public static StudioViewModelKeys_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean newInstance() {
    return true;
  }

  public StudioViewModelKeys_Factory(int i) {
  }

  public static final class InstanceHolder {
    /**
     * JVM class initialization runs this once, the first time create touches InstanceHolder.
     */
    public static final StudioViewModelKeys_Factory INSTANCE = new StudioViewModelKeys_Factory(0);
  }
}

/*
 * Dagger factory whose get always returns Boolean true, through createKeySet, as the key-set value
 * tied to TeamViewModel. getInstance returns one shared instance from the nested InstanceHolder,
 * and isEnabled always reports true.
 */
package com.dorratec.vega.me.team;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
public final class TeamViewModelKeySetProvider implements dagger.internal.Factory {
  public TeamViewModelKeySetProvider() {
  }

  // Used by the instance holder; the argument is not used.
  public TeamViewModelKeySetProvider(int ignored) {
  }

  @Override
  public Object get() {
    return createKeySet();
  }

  public static boolean isEnabled() {
    return true;
  }

  public static TeamViewModelKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public Boolean createKeySet() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Created through the int constructor on first access to InstanceHolder, so getInstance always
     * returns this one object.
     */
    public static final TeamViewModelKeySetProvider INSTANCE = new TeamViewModelKeySetProvider(0);
  }
}

/*
 * Dagger factory whose get always yields Boolean true, through createKeySet, as the key-set value
 * tied to TeamMemberManagerViewModel. getInstance hands out one shared instance held by the nested
 * InstanceHolder, and isEnabled always reports true.
 */
package com.dorratec.vega.me.team;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@dagger.internal.DaggerGenerated
public final class TeamMemberManagerKeySetProvider implements dagger.internal.Factory {
  public TeamMemberManagerKeySetProvider() {
  }

  // Used by the instance holder; the argument is not used.
  public TeamMemberManagerKeySetProvider(int ignored) {
  }

  @Override
  public Object get() {
    return createKeySet();
  }

  public static boolean isEnabled() {
    return true;
  }

  public static TeamMemberManagerKeySetProvider getInstance() {
    return InstanceHolder.INSTANCE;
  }

  public Boolean createKeySet() {
    return true;
  }

  public static final class InstanceHolder {
    /**
     * Built with the int constructor on first use of InstanceHolder, so every getInstance call
     * returns this same object.
     */
    public static final TeamMemberManagerKeySetProvider INSTANCE = new TeamMemberManagerKeySetProvider(0);
  }
}

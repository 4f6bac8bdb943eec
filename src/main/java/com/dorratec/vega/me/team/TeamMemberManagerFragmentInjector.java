/*
 * Fragment-component entry point. TeamMemberManagerFragmentBase.inject casts its component to this
 * type to inject a TeamMemberManagerFragment.
 */
package com.dorratec.vega.me.team;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@OriginatingElement(
    topLevelClass = TeamMemberManagerFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(FragmentComponent.class)
public interface TeamMemberManagerFragmentInjector {
  void injectTeamMemberManager(TeamMemberManagerFragment fragment);
}

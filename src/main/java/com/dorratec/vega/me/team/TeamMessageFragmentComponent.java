/*
 * Entry point installed in FragmentComponent whose method accepts a TeamMessageFragment, giving
 * the component a members-injection hook for that fragment.
 */
package com.dorratec.vega.me.team;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = TeamMessageFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TeamMessageFragmentComponent {
  void inject(TeamMessageFragment fragment);
}

/*
 * Entry point installed in FragmentComponent whose method accepts a MessageFragment, giving the
 * component a members-injection hook for it.
 */
package com.dorratec.vega.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessageFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MessageFragmentComponent {
  void injectMessageFragment(MessageFragment fragment);
}

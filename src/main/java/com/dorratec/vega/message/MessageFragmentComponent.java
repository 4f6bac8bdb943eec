package com.dorratec.vega.message;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;

/**
 * Hilt entry point for injecting MessageFragment members.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(
    topLevelClass = MessageFragment.class
)
@rc.e_2
public interface MessageFragmentComponent {
  void injectMessageFragment(MessageFragment fragment);
}

/*
 * Entry point in Hilt's FragmentComponent. HiltLayoutControlFragmentBase casts its component to
 * this type and calls injectFragment to fill the fragment's injected members.
 */
package com.dorratec.vega.studio.layout;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LayoutControlFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LayoutControlFragmentInjector {
    void injectFragment(LayoutControlFragment layoutControlFragment);
}

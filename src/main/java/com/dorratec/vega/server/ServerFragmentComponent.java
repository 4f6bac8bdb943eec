package com.dorratec.vega.server;

import dagger.hilt.InstallIn;

/**
 * Component interface installed through the annotation argument; a Hilt_ base casts its x() result
 * to this type.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = ServerFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ServerFragmentComponent {
    /**
     * Injects the dependencies of the annotated fields
     * in the given Fragment.
     */
    void injectServerFragment(ServerFragment serverFragment);
}

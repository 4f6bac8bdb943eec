/*
 * Hilt entry point in the fragment component. Through inject, ResetStudioDialogFragment receives
 * its dependencies.
 */
package com.dorratec.vega.studio;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
        topLevelClass = ResetStudioDialogFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface ResetStudioDialogFragmentComponent {
    void inject(ResetStudioDialogFragment fragment);
}

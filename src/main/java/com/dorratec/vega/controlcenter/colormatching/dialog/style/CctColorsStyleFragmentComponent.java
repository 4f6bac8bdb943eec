/*
 * Entry point in the fragment component through which the style dialog fragment has its fields
 * injected when it attaches.
 */
package com.dorratec.vega.controlcenter.colormatching.dialog.style;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = CctColorsStyleDialogFragment.class)
public interface CctColorsStyleFragmentComponent {
    void inject(CctColorsStyleDialogFragment cctColorsStyleDialogFragment);
}

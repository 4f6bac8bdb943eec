/*
 * Hilt entry point in FragmentComponent; Hilt_UpdateDialogFragment.injectIfNeeded casts its
 * component to this type and calls inject to fill the fields of UpdateDialogFragment.
 */
package com.dorratec.vega.update;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({FragmentComponent.class})
@OriginatingElement(topLevelClass = UpdateDialogFragment.class)
public interface UpdateDialogFragmentComponent {
    void inject(UpdateDialogFragment updateDialogFragment);
}

/*
 * Hilt entry point installed in the fragment component. Its single inject method is the one
 * InjectableMelnoZaFragment.inject calls to populate MelnoZaFragment.
 */
package com.dorratec.vega.regulate.melnoza;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MelnoZaFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MelnoZaFragmentComponent {
    void inject(MelnoZaFragment melnoZaFragment);
}

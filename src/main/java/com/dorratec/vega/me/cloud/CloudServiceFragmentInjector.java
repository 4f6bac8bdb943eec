/*
 * Entry point in the fragment component through which a CloudServiceFragment gets its dependencies
 * injected. HiltCloudFragmentBase.inject calls it.
 */
package com.dorratec.vega.me.cloud;

import dagger.hilt.InstallIn;

import dagger.hilt.codegen.OriginatingElement;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.internal.GeneratedEntryPoint
@OriginatingElement(
        topLevelClass = CloudServiceFragment.class
)
public interface CloudServiceFragmentInjector {
    void injectCloudServiceFragment(CloudServiceFragment cf);
}

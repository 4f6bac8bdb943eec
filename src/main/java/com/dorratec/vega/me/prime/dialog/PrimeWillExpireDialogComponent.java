/*
 * Hilt entry point in the fragment component. Its inject method fills a PrimeWillExpireDialog's
 * members and is called from Hilt_PrimeWillExpireDialog.injectIfNeeded.
 */
package com.dorratec.vega.me.prime.dialog;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = PrimeWillExpireDialog.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface PrimeWillExpireDialogComponent {
    void inject(PrimeWillExpireDialog primeWillExpireDialog);
}

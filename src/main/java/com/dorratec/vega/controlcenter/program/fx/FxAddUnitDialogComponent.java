/*
 * Hilt entry point, installed in the fragment component, through which generated code injects an
 * FxAddUnitDialog instance.
 */
package com.dorratec.vega.controlcenter.program.fx;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = FxAddUnitDialog.class)
public interface FxAddUnitDialogComponent {
    void inject(FxAddUnitDialog fxAddUnitDialog);
}

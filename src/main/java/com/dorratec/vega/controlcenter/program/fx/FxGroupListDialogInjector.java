/*
 * Hilt_FxGroupListDialog casts its generated component to this interface inside injectOnce, so the
 * fragment component must implement it.
 */
package com.dorratec.vega.controlcenter.program.fx;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which Hilt injects {@link FxGroupListDialog}.
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = FxGroupListDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface FxGroupListDialogInjector {
    void injectFxGroupListDialog(FxGroupListDialog fxGroupListDialog);
}

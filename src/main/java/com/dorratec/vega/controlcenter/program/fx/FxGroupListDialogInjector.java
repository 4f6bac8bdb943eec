package com.dorratec.vega.controlcenter.program.fx;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

/**
 * Entry point through which Hilt injects {@link FxGroupListDialog}.
 */
@InstallIn(FragmentComponent.class)
@pc.a_2(
    topLevelClass = FxGroupListDialog.class
)
@rc.e_2
public interface FxGroupListDialogInjector {
    void injectFxGroupListDialog(FxGroupListDialog fxGroupListDialog);
}

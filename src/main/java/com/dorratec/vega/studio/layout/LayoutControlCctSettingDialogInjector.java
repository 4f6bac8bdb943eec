/*
 * Entry point installed in Hilt's FragmentComponent. Hilt_LayoutControlCctSettingDialog casts its
 * component to this type and calls injectDialog to fill the dialog's injected members.
 */
package com.dorratec.vega.studio.layout;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.codegen.OriginatingElement;

@dagger.hilt.InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = LayoutControlCctSettingDialog.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LayoutControlCctSettingDialogInjector {
    void injectDialog(LayoutControlCctSettingDialog layoutControlCctSettingDialog);
}

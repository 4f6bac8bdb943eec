/*
 * Fragment-component entry point that Hilt_CiexyInputDialogFragment's inject casts the component
 * to for the CIE xy dialog.
 */
package com.dorratec.vega.regulate.colors.ciexy;

import dagger.hilt.android.components.FragmentComponent;

@dagger.hilt.InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CiexyInputDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CiexyInputDialogInjector {
  void injectDialog(CiexyInputDialogFragment dialog);
}

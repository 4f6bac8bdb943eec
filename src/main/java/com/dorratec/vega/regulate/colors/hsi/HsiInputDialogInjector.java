/*
 * Fragment-component entry point that Hilt_HsiInputDialogFragment's inject casts the component to
 * for the HSI dialog.
 */
package com.dorratec.vega.regulate.colors.hsi;

import dagger.hilt.InstallIn;

import dagger.hilt.android.components.FragmentComponent;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = HsiInputDialogFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface HsiInputDialogInjector {
  void injectDialog(HsiInputDialogFragment dialog);
}

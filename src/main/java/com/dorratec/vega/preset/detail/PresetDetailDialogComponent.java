/*
 * Hilt entry point installed in FragmentComponent; Hilt_PresetDetailDialog casts its component to
 * this interface and calls injectPresetDetailDialog to inject the dialog.
 */
package com.dorratec.vega.preset.detail;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = PresetDetailDialog.class)
@GeneratedEntryPoint
public interface PresetDetailDialogComponent {
  void injectPresetDetailDialog(PresetDetailDialog dialog);
}

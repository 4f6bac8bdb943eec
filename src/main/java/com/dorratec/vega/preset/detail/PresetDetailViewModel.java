/*
 * Holds the light mode and the optional device and scene preset data given to the preset detail
 * screen through its SavedStateHandle, read once in the constructor into final fields.
 */
package com.dorratec.vega.preset.detail;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorratec.vega.data.preset.bean.LightMode;
import com.dorratec.vega.data.preset.interactive.DevicePresetData;
import com.dorratec.vega.data.preset.interactive.ScenePresetData;
import com.dorratec.vega.regulate.rentaren.ParamChecks;

public final class PresetDetailViewModel extends ViewModel {
   public final LightMode lightMode;
   public final DevicePresetData devicePresetData;
   public final ScenePresetData scenePresetData;

   public PresetDetailViewModel(SavedStateHandle savedStateHandle) {
      super();
      ParamChecks.checkNotNullParameter(savedStateHandle, "savedStateHandle");
      Object lightModeValue = savedStateHandle.b("lightMode");
      // Only the light mode goes through ParamChecks.checkNotNull before its cast. The two preset
      // values below are cast without a check, so devicePresetData and scenePresetData may be null
      // and callers must test them.
      ParamChecks.checkNotNull(lightModeValue);
      this.lightMode = (LightMode)lightModeValue;
      this.devicePresetData = (DevicePresetData)savedStateHandle.b("devicePresetData");
      this.scenePresetData = (ScenePresetData)savedStateHandle.b("scenePresetData");
   }
}

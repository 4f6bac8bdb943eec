package com.dorratec.vega.data.preset;

import com.dorratec.vega.data.preset.bean.LightMode;
import com.dorratec.vega.data.preset.database.DevicePreset;
import com.dorratec.vega.data.preset.database.Preset;
import com.dorratec.vega.data.preset.database.ScenePreset;
import com.dorratec.vega.data.preset.interactive.DevicePresetData;
import com.dorratec.vega.data.preset.interactive.ScenePresetData;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.preset.ui.DevicePresetUi;
import app.preset.ui.PresetItem;
import app.preset.ui.ScenePresetItem;

/**
 * Repository that turns stored presets into UI items and tracks the current preset.
 */
public interface PresetRepository2 {

	/**
	 * Holds the default-argument helpers for Kotlin callers. Each bit set in mask means the caller
	 * left that argument out.
	 */
	final class DefaultImpls {
		public static Flow getScenePresets(PresetRepository2 repository, String presetKey, LightMode lightMode, String userKey, Function1 filter, int mask, Object marker) {
			// A non-null marker means a super call with default arguments, which this target
			// rejects.
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getScenePresets");
			}
			// Bit 8 marks the fourth parameter, filter, as omitted; it then defaults to null, so
			// no filtering is applied.
			if ((mask & 8) != 0) {
				filter = null;
			}
			return repository.getScenePresets(presetKey, lightMode, userKey, filter);
		}

		public static Object monitorAndChangeCurPreset(PresetRepository2 repository, LightMode lightMode, DevicePresetData devicePresetData, ScenePresetData scenePresetData, Continuation continuation, int mask, Object marker) {
			if (marker != null) {
				throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: monitorAndChangeCurPreset");
			}
			// Bit 2 is the second parameter and bit 4 the third. For example, mask 6 makes both
			// preset data arguments null.
			if ((mask & 2) != 0) {
				devicePresetData = null;
			}
			if ((mask & 4) != 0) {
				scenePresetData = null;
			}
			return repository.monitorAndChangeCurPreset(lightMode, devicePresetData, scenePresetData, continuation);
		}
	}

	Object addPreset(@NotNull PresetItem item, @NotNull Continuation<? super Boolean> continuation);

	/**
	 * The flag picks whether device presets or scene presets are counted.
	 */
	Flow<Long> countPresets(boolean devices);

	Flow<Long> countPresetsByMode(@NotNull LightMode lightMode);

	Object deletePresets(@NotNull Collection<String> presetKeyList, @NotNull Continuation<? super Unit> continuation);

	Flow<List<DevicePresetUi>> getDevicePresetCards(@NotNull String key, @NotNull List<? extends LightMode> extensions, @NotNull List<String> addressList);

	Flow<List<DevicePresetUi>> getDevicePresetsByMode(@NotNull String key, @NotNull LightMode mode, @NotNull List<String> addressList);

	@Nullable
	LightMode getLightMode();

	Flow<List<ScenePresetItem>> getScenePresetCards(@NotNull String userKey, @NotNull List<? extends LightMode> modes, @NotNull String presetKey);

	Flow<List<ScenePresetItem>> getScenePresets(@NotNull String presetKey, @NotNull LightMode mode, @NotNull String userKey, @Nullable Function1<? super ScenePreset, Boolean> filter);

	Object hasPreset(@NotNull String key, @NotNull Continuation<? super Boolean> continuation);

	Object insertDevicePresets(@NotNull Collection<DevicePreset> presetList, @NotNull Continuation<? super Unit> continuation);

	Object insertPresetData(@NotNull PresetItem devicePreset, @NotNull Continuation<? super Unit> continuation);

	Object insertScenePresets(@NotNull Collection<ScenePreset> presetList, @NotNull Continuation<? super Unit> continuation);

	Object isPresetSelected(@NotNull String presetKey, @NotNull Continuation<? super Boolean> continuation);

	Object checkKeyExists(@NotNull String key, @NotNull Continuation<? super Boolean> continuation);

	Object clearPresets(@NotNull Continuation<? super Unit> continuation);

	Object monitorAndChangeCurPreset(@NotNull LightMode mode, @Nullable DevicePresetData deviceData, @Nullable ScenePresetData sceneData, @NotNull Continuation<? super Unit> continuation);

	@NotNull
	Flow<LightMode> observeLightMode();

	/**
	 * Note that presetKey is a long here, while it is a String elsewhere.
	 */
	@NotNull
	Flow<PresetItem> observeSetting(boolean devices, long presetKey);

	Object reloadPresets(@NotNull Continuation<? super Unit> continuation);

	Object removePreset(@NotNull String presetKey, @NotNull Continuation<? super Boolean> continuation);

	Object removeScenePreset(@NotNull String presetKey, @NotNull Continuation<? super Boolean> continuation);

	Object renamePreset(@NotNull String key, @NotNull String key2, @NotNull Continuation<? super Boolean> continuation);

	Object renameScenePreset(@NotNull String key, @NotNull String key2, @NotNull Continuation<? super Boolean> continuation);

	Object savePreset(@NotNull Preset preset, @NotNull Continuation<? super Unit> continuation);

	Object setMonitoringEnabled(boolean flag, @NotNull Continuation<? super Unit> continuation);

	void setCurrentPresetKey(@NotNull String presetKey);

	Object updateLastUse(boolean devices, long time, @NotNull String key, @NotNull Continuation<? super Unit> continuation);

	Object updatePreset(@NotNull Preset preset, @NotNull Continuation<? super Boolean> continuation);

	Object updatePresetState(long status, boolean flag, @NotNull Continuation<? super Unit> continuation);

	Object updatePresetsFlag(boolean flag, @NotNull List<Long> ids, @NotNull Continuation<? super Unit> continuation);

	Object updatePresetsState(@NotNull List<Long> ids, boolean status, @NotNull Continuation<? super Unit> continuation);

	Object updateSceneState(boolean state, long id, @NotNull Continuation<? super Unit> continuation);
}

package com.dorratec.vega.data.preset;

import com.dorratec.vega.data.device.bean.DeviceConfig;
import com.dorratec.vega.data.preset.bean.LightMode;
import com.dorratec.vega.data.preset.database.DevicePreset;
import com.dorratec.vega.data.preset.database.ScenePreset;

import java.util.Collection;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Persistence boundary for device and scene presets. Flow methods keep emitting as data changes.
 * Methods taking a Continuation are suspend calls that return a result or a suspension marker,
 * which is why their return type is Object.
 */
public interface PresetStore {

	Flow<LightMode> observeCurrentLightMode();

	@Nullable
	LightMode getLightModeValue();

	Flow<List<DevicePreset>> observeUserDevicePresets(@NotNull String userKey);

	/**
	 * Several light modes are matched at once. The address list and the optional device config
	 * narrow the results further.
	 */
	Flow<List<DevicePreset>> observeDevicePresetsByMode(@NotNull String userKey, @NotNull List<? extends LightMode> modes, @NotNull List<String> addressList, @Nullable DeviceConfig deviceConfig);

	Flow<List<DevicePreset>> observeDevicePresets(@NotNull String userKey, @NotNull LightMode lightMode, @NotNull List<String> addressList, @Nullable DeviceConfig deviceConfig);

	Flow<DevicePreset> observeDevicePreset(long id);

	@Nullable
	Object insertDevicePresetList(@NotNull Collection<DevicePreset> presetList, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object insertDevicePreset(@NotNull DevicePreset preset, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object updateDevicePresets(@NotNull Collection<DevicePreset> presets, @NotNull Continuation<? super Unit> continuation);

	/**
	 * Suspends and returns a Boolean result.
	 */
	@Nullable
	Object updateDevicePresetEnabled(long id, boolean flag, @NotNull Continuation<? super Boolean> continuation);

	@Nullable
	Object updateDevicePresetsEnabled(@NotNull List<Long> ids, boolean flag, @NotNull Continuation<? super Boolean> continuation);

	/**
	 * Presets are identified here by String ids, not by the long row ids used elsewhere.
	 */
	@Nullable
	Object deleteDevicePresets(@NotNull Collection<String> idList, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object renameDevicePreset(@NotNull String key, @NotNull String name, @NotNull Continuation<? super Unit> continuation);

	Flow<List<ScenePreset>> observeUserScenePresets(@NotNull String userKey);

	Flow<List<ScenePreset>> observeScenePresetsByMode(@NotNull String userKey, @NotNull LightMode mode, @NotNull String key);

	Flow<List<ScenePreset>> observeScenePresets(@NotNull String userKey, @NotNull List<? extends LightMode> modes, @NotNull String key);

	Flow<ScenePreset> observeScenePreset(long id);

	@Nullable
	Object insertScenePresetList(@NotNull Collection<ScenePreset> presetList, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object updateScenePresets(@NotNull Collection<ScenePreset> presets, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object updateScenePreset(@NotNull ScenePreset preset, @NotNull Continuation<? super Unit> continuation);

	/**
	 * Unlike updateScenePresetsFlag, this method also takes a preset key.
	 */
	@Nullable
	Object updateScenePresetEnabled(boolean flag, long id, @NotNull String key, @NotNull Continuation<? super Boolean> continuation);

	@Nullable
	Object updateScenePresetsFlag(boolean flag, long id, @NotNull Continuation<? super Boolean> continuation);

	@Nullable
	Object updateScenePresetMode(@NotNull String key, long id, @NotNull LightMode mode, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object renameScenePreset(@NotNull String key, @NotNull String name, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object deleteScenePreset(@NotNull String key, @NotNull String userKey, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object deleteScenePresetsByIds(@NotNull Collection<String> ids, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object deleteUserDevicePresets(@NotNull String userKey, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object deleteDevicePresetsByIds(@NotNull Collection<String> idList, @NotNull Continuation<? super Unit> continuation);

	@Nullable
	Object updatePresetsEnabled(boolean flag, @NotNull List<Long> ids, @NotNull Continuation<? super Boolean> continuation);

	@Nullable
	Object deleteScenePresets(@NotNull Collection<String> presetKeys, @NotNull Continuation<? super Unit> continuation);

	Flow<Long> countScenePresets(@NotNull String userKey);

	/**
	 * Takes the keys that are still in use; the Boolean result comes back through the
	 * continuation.
	 */
	@Nullable
	Object removeUnusedPresets(@NotNull Collection<String> usedKeys, @NotNull Continuation<? super Boolean> continuation);

	/**
	 * Plain blocking call with no suspension, so do not call it from the main thread.
	 */
	long countUserPresets(@NotNull String userKey);
}

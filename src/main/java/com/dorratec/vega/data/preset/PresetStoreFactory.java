/*
 * Dagger factory that obtains a PresetStore from PresetModule. get pulls a DevicePresetDao and a
 * ScenePresetDao from their providers and hands them, with the module, to the static
 * providePresetStore, which defers to the module; create wires up a factory from the module and
 * both providers.
 */
package com.dorratec.vega.data.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PresetStoreFactory implements Factory<PresetStore> {

	/**
	 * Module instance whose providePresetStore supplies the store; it is called on every get.
	 */
	public final PresetModule module;

	public final Provider<DevicePresetDao> devicePresetDaoProvider;

	public final Provider<ScenePresetDao> scenePresetDaoProvider;

	public PresetStoreFactory(
		final PresetModule module,
		final Provider<DevicePresetDao> devicePresetDaoProvider,
		final Provider<ScenePresetDao> scenePresetDaoProvider
	) {
		this.module = module;
		this.devicePresetDaoProvider = devicePresetDaoProvider;
		this.scenePresetDaoProvider = scenePresetDaoProvider;
	}

	public static PresetStoreFactory create(
		final PresetModule module,
		final Provider<DevicePresetDao> devicePresetDaoProvider,
		final Provider<ScenePresetDao> scenePresetDaoProvider
	) {
		return new PresetStoreFactory(module, devicePresetDaoProvider, scenePresetDaoProvider);
	}

	/**
	 * All construction is delegated to the module's providePresetStore; this factory adds no
	 * logic of its own.
	 */
	public static PresetStore providePresetStore(final PresetModule instance, final DevicePresetDao devicePresetDao, final ScenePresetDao scenePresetDao) {
		return instance.providePresetStore(devicePresetDao, scenePresetDao);
	}

	@Override
	public PresetStore get() {
		// Nothing here caches the result, so each get call asks the module again with freshly
		// fetched DAOs.
		return providePresetStore(module, devicePresetDaoProvider.get(), scenePresetDaoProvider.get());
	}
}

/*
 * Dagger factory that builds a PresetLocalDataSource from the device and scene preset DAOs. get
 * asks each provider for its DAO and passes both to newInstance, while create and newInstance let
 * callers wire up either the factory or the object directly.
 */
package com.dorratec.vega.data.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PresetLocalDataSourceFactory implements Factory<PresetLocalDataSource> {

	public final Provider<DevicePresetDao> devicePresetDaoProvider;

	public final Provider<ScenePresetDao> scenePresetDaoProvider;

	public PresetLocalDataSourceFactory(
		final Provider<DevicePresetDao> devicePresetDaoProvider,
		final Provider<ScenePresetDao> scenePresetDaoProvider
	) {
		this.devicePresetDaoProvider = devicePresetDaoProvider;
		this.scenePresetDaoProvider = scenePresetDaoProvider;
	}

	public static PresetLocalDataSourceFactory create(
		final Provider<DevicePresetDao> devicePresetDaoProvider,
		final Provider<ScenePresetDao> scenePresetDaoProvider
	) {
		return new PresetLocalDataSourceFactory(devicePresetDaoProvider, scenePresetDaoProvider);
	}

	public static PresetLocalDataSource newInstance(final DevicePresetDao devicePresetDao, final ScenePresetDao scenePresetDao) {
		return new PresetLocalDataSource(devicePresetDao, scenePresetDao);
	}

	@Override
	public PresetLocalDataSource get() {
		// The device DAO is fetched before the scene DAO, following Java's left-to-right argument
		// order; each call builds a new PresetLocalDataSource.
		return newInstance(devicePresetDaoProvider.get(), scenePresetDaoProvider.get());
	}
}

/*
 * Dagger factory that hands out a UsePresetRepository, building a new one on each get call; a
 * single shared factory is reached through getInstance.
 */
package com.dorratec.vega.data.preset;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata("javax.inject.Singleton")
public final class PresetDaoFactory implements Factory {

	public PresetDaoFactory() {
	}

	public PresetDaoFactory(final int ignored) {
	}

	/**
	 * InstanceHolder is initialized on first access, so class loading creates the shared factory
	 * lazily and only once.
	 */
	public static PresetDaoFactory getInstance() {
		return InstanceHolder.INSTANCE;
	}

	public static UsePresetRepository createPreset() {
		return new UsePresetRepository();
	}

	public UsePresetRepository providePreset() {
		return createPreset();
	}

	@Override
	public Object get() {
		return providePreset();
	}

	public static final class InstanceHolder {

		public static final PresetDaoFactory INSTANCE = new PresetDaoFactory(0);
	}
}

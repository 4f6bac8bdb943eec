/*
 * Registers app-wide singletons with Hilt. The PresetStore binding is built from the two preset
 * DAOs as a PresetLocalDataSource. Hilt then passes that same store into PresetManager, together
 * with the application context and the three repositories.
 */
package com.dorratec.vega.data.preset

import android.content.Context
import app.regulate.RegulateRepository
import com.dorratec.vega.data.prime.PrimeManager
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PresetModule {
    @Provides
    @Singleton
    fun providePresetStore(devicePresetDao: DevicePresetDao,scenePresetDao: ScenePresetDao):PresetStore{
        // PresetLocalDataSource is the only implementation bound to PresetStore here, so every
        // injection point shares this one instance.
        return PresetLocalDataSource(devicePresetDao,scenePresetDao)
    }

    @Provides
    @Singleton
    fun providePresetManager(
        @ApplicationContext context: Context,
        presetDataSource: PresetStore,
        regulateRepository: RegulateRepository,
        usePresetRepository: UsePresetRepository,
        primeRepository: PrimeManager
    ):PresetManager {
        return PresetManager(context, presetDataSource, regulateRepository, usePresetRepository,primeRepository)
    }
}

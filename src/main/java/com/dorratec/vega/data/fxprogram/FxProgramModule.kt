/*
 * Hilt module installed in the singleton component that builds the FxProgramRepository from the
 * injected StudioStore.
 */
package com.dorratec.vega.data.fxprogram

import com.dorratec.vega.data.studio.StudioStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class FxProgramModule {

    /**
     * Singleton scope: all consumers share one repository built from the same StudioStore.
     */
    @Provides
    @Singleton
    fun provideFxProgramRepository(
        studioRepository: StudioStore
    ): FxProgramRepository {
        return FxProgramRepository(studioRepository)
    }
}

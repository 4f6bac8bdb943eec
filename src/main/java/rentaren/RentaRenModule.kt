package rentaren

import app.effect.EffectPlayer
import app.effect.EffectRepository
import app.regulate.RegulateRepository
import app.rentaren.RentaRenRepository
import com.dorratec.vega.data.preset.PresetRepository2
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * Builds the FX-pair (record / live) repository. It is not scoped: each RentaRenViewModel gets
 * its own repository, with its own recording timer and effect repository over the shared player.
 */
@Module
@InstallIn(SingletonComponent::class)
class RentaRenModule {
    @Provides
    fun provideRentaRenService(
        regulateRepository: RegulateRepository,
        presetRepository: PresetRepository2,
        effectPlayer: EffectPlayer
    ): RentaRenRepository = RentaRenRepository(regulateRepository, EffectRepository(presetRepository, effectPlayer))
}

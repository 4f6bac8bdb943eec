/*
 * Hilt module installed in the singleton component that supplies account-related objects to the
 * whole app. The two repositories come from their own getInstance accessors. LightAccountUseCase
 * is built from six injected dependencies, so the graph must be able to provide each of them.
 * @Singleton makes each provider run at most once per application component.
 */
package com.dorratec.vega.me.account

import dagger.Module
import dagger.Provides
import app.account.AccountRepository
import dagger.hilt.InstallIn
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.LightAccountUseCase
import com.dorratec.vega.data.preset.PresetRepository
import com.dorratec.vega.data.prime.PrimeManager
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.message.MessageRepository
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent
import app.team.TeamRepository

@Module
@InstallIn(SingletonComponent::class)
class AccountModule {
    @Provides
    @Singleton
    fun provideAccountRepository(): AccountRepository = AccountRepository.getInstance()

    @Provides
    @Singleton
    fun provideLightAccountRepository(): LightAccountRepository = LightAccountRepository.getInstance()

    /**
     * Arguments are passed by position, so their order must follow the LightAccountUseCase
     * constructor.
     */
    @Provides
    @Singleton
    fun provideLightAccountUseCase(
        lightAccountRepository: LightAccountRepository,
        studioRepository: StudioStore,
        presetRepository: PresetRepository,
        messageRepository: MessageRepository,
        primeRepository: PrimeManager,
        teamRepository: TeamRepository,
    ): LightAccountUseCase = LightAccountUseCase(
        lightAccountRepository,
        studioRepository,
        presetRepository,
        messageRepository,
        primeRepository,
        teamRepository,
    )
}

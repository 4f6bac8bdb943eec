package com.dorratec.vega.me.account

import Yb.h_2
import Yb.i_2
import app.account.AccountRepository
import ac.e_2
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.LightAccountUseCase
import com.dorratec.vega.data.preset.PresetRepository
import com.dorratec.vega.data.prime.PrimeManager
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.message.MessageRepository
import md.f_2
import qc.a_2
import app.team.TeamRepository

@h_2
@e_2(a_2::class)
class AccountModule {
    @i_2
    @f_2
    fun provideAccountRepository(): AccountRepository = AccountRepository.getInstance()

    @i_2
    @f_2
    fun provideLightAccountRepository(): LightAccountRepository = LightAccountRepository.getInstance()

    @i_2
    @f_2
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

/*
 * Hilt singleton bindings for prime. The Retrofit PrimeApi feeds PrimeDataSource, which together
 * with LightAccountRepository builds the one PrimeManager that PresetManager receives.
 */
package com.dorratec.vega.data.prime

import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.account.LightAccountRepository
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class PrimeModule {

    @Provides
    @Singleton
    fun providePrimeApi(): PrimeApi {
        return RetrofitService.create(PrimeApi::class.java)
    }

    @Provides
    @Singleton
    fun providePrimeDataSource(primeApi: PrimeApi): PrimeDataSource {
        return PrimeDataSource(primeApi)
    }

    /**
     * Binds the PrimeManager type to PrimeRepository.
     */
    @Provides
    @Singleton
    fun providePrimeManager(
        primeDataSource: PrimeDataSource,
        lightAccountRepository: LightAccountRepository
    ): PrimeManager {
        return PrimeRepository(primeDataSource, lightAccountRepository)
    }
}

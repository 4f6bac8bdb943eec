/*
 * Gives Hilt one app-wide ServerApi, built once by RetrofitService from the ServerApi interface,
 * for injection into classes such as ServerRepository.
 */
package com.dorratec.vega.server

import com.dorratec.net.RetrofitService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal class ServerApiModule {
    @Provides
    @Singleton
    fun provideServerApi(): ServerApi {
        return RetrofitService.create(ServerApi::class.java)
    }
}

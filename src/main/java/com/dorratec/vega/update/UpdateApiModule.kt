/*
 * Supplies Hilt with one app-wide UpdateApi instance, which RetrofitService builds from the
 * UpdateApi interface.
 */
package com.dorratec.vega.update

import com.dorratec.net.RetrofitService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class UpdateApiModule {
    @Singleton
    @Provides
    fun provideUpdateApi(): UpdateApi {
        return RetrofitService.create(UpdateApi::class.java)
    }
}

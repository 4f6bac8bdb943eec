/*
 * Hilt module in the app-wide singleton component: it builds the message API client once through
 * RetrofitService and supplies network monitors.
 */
package com.dorratec.vega.message

import app.message.MessageApi
import com.dorratec.common.util.NetworkMonitor
import com.dorratec.net.RetrofitService
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
class MessageModule {

    @Provides
    @Singleton
    fun provideMessageApi(): MessageApi {
        return RetrofitService.create(MessageApi::class.java)
    }

    /**
     * Unscoped, so each injection point gets a new NetworkMonitor.
     */
    @Provides
    fun provideConnectivityManager(): NetworkMonitor {
        return NetworkMonitor()
    }
}

/*
 * Provides the studio data layer as Hilt singletons. StudioDao is wrapped as the StudioDataSource.
 * That source, the demo source and LightAccountRepository are combined into a StudioRepository
 * exposed as StudioStore. Device discovery and device repositories each take an unqualified and a
 * @DeviceScope LinkClient. StudioMeshRepository joins those two with the store, and
 * DeviceManagerRepository joins the store with the mesh repository, so both share one StudioStore
 * instance.
 */
package com.dorratec.vega.data.studio

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import di.device.DeviceScope
import javax.inject.Singleton

import com.dorratec.sdk.device.LinkClient
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.studio.database.StudioDao
import com.dorratec.vega.data.studio.database.StudioLocalDataSource

@Module
@InstallIn(SingletonComponent::class)
class StudioModule {

    @Provides
    @Singleton
    fun provideDeviceManagerRepository(
        studioRepository: StudioStore,
        studioMeshRepository: StudioMeshRepository
    ) = DeviceManagerRepository(studioRepository,studioMeshRepository)

    /**
     * Callers that ask for StudioDataSource get the local data source wrapping the Room-style StudioDao.
     */
    @Provides
    @Singleton
    fun provideStudioDataSource(
        studioDao: StudioDao
    ): StudioDataSource = StudioLocalDataSource(studioDao)

    @Provides
    @Singleton
    fun provideDemoStudioDataSource(): DemoStudioLocalDataSource = DemoStudioLocalDataSource()

    /**
     * Callers ask for StudioStore and never see the concrete StudioRepository, which receives both
     * the local and demo data sources.
     */
    @Provides
    @Singleton
    fun provideStudioRepository(
        studioDataSource: StudioDataSource,
        demoDataSource: DemoStudioLocalDataSource,
        accountRepository: LightAccountRepository
    ): StudioStore =
        StudioRepository(studioDataSource, demoDataSource, accountRepository)

    @Provides
    @Singleton
    fun provideStudioMeshRepository(
        deviceDiscoverRepository: DeviceDiscoverRepository,
        deviceRepository: DeviceRepository,
        studioRepository: StudioStore
    ): StudioMeshRepository {
        return StudioMeshRepository(
            deviceDiscoverRepository, deviceRepository, studioRepository
        )
    }

    @Provides
    @Singleton
    fun provideDeviceDiscoverRepository(
        realClient: LinkClient,
        @DeviceScope
        demoClient: LinkClient
    ): DeviceDiscoverRepository {
        return DeviceDiscoverRepository(realClient, demoClient)
    }

    @Provides
    @Singleton
    fun provideDeviceRepository(
        realClient: LinkClient,
        @DeviceScope
        demoClient: LinkClient
    ): DeviceRepository {
        return DeviceRepository(realClient, demoClient)
    }
}

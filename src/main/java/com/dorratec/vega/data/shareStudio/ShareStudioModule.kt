/*
 * Hilt module installed in the singleton component that supplies one shared instance each of the
 * Retrofit-built API, the data source and the repository. Dagger resolves them as a chain: the
 * API, StudioDao and AppDatabase feed the data source, which in turn feeds the repository.
 */
package com.dorratec.vega.data.shareStudio

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import com.dorratec.net.RetrofitService
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.studio.database.StudioDao
import javax.inject.Singleton
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
class ShareStudioModule {

    @Provides
    @Singleton
    fun provideShareStudioApi(): ShareStudioApi {
        return RetrofitService.create(ShareStudioApi::class.java)
    }

    @Provides
    @Singleton
    fun provideShareStudioRepository(shareStudioDataSource: ShareStudioDataSource): ShareStudioRepository {
        return ShareStudioRepository(shareStudioDataSource)
    }

    @Provides
    @Singleton
    fun provideShareStudioSource(
        shareStudioApi: ShareStudioApi,
        shareStudioDao: StudioDao,
        db: AppDatabase
    ): ShareStudioDataSource {
        return ShareStudioDataSource(shareStudioApi,shareStudioDao, db)
    }


}

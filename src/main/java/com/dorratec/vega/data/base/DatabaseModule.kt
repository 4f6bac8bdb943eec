/*
 * Hilt module in the singleton component that exposes the shared AppDatabase and its DAOs for
 * injection. provideAppDatabase delegates to AppDatabase.getInstance, and each DAO provider
 * receives that database from Hilt and returns the result of the matching getter. As a result,
 * every injected DAO comes from the same database object. Every binding is @Singleton, so Hilt
 * runs each provider at most once per component.
 */
package com.dorratec.vega.data.base

import android.content.Context
import app.eventlog.EventLogDao
import app.message.MessageDao
import com.dorratec.vega.data.preset.DevicePresetDao
import com.dorratec.vega.data.preset.ScenePresetDao
import com.dorratec.vega.data.studio.database.StudioDao
import com.dorratec.vega.data.upgrade.FirmwareInfoDao
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import data.team.dao.TeamDao
import data.team.dao.TeamInviteDao
import data.team.dao.TeamMessageDao

@InstallIn(SingletonComponent::class)
@Module
class DatabaseModule {
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // Because getInstance caches its result, this binding and any direct caller of getInstance
        // share one database, and it holds only the application context.
        return AppDatabase.getInstance(context)
    }

    @Singleton
    @Provides
    fun provideFirmwareInfoDao(appDatabase: AppDatabase): FirmwareInfoDao {
        return appDatabase.getFirmwareDao()
    }

    @Singleton
    @Provides
    fun provideMessageDao(appDatabase: AppDatabase): MessageDao {
        return appDatabase.getMessageDao()
    }


    /**
     * The parameter is named presetDatabase, but it is the same AppDatabase that the other
     * providers receive.
     */
    @Singleton
    @Provides
    fun provideDevicePresetDao(presetDatabase: AppDatabase): DevicePresetDao {
        return presetDatabase.getDevicePresetDao()
    }

    @Singleton
    @Provides
    fun provideScenePresetDao(presetDatabase: AppDatabase): ScenePresetDao {
        return presetDatabase.getScenePresetDao()
    }

    @Singleton
    @Provides
    fun provideEventLogDao(appDatabase: AppDatabase): EventLogDao = appDatabase.getEventLogDao()

    @Singleton
    @Provides
    fun provideStudioDao(appDatabase: AppDatabase): StudioDao = appDatabase.getStudioDao()

    @Singleton
    @Provides
    fun provideTeamDao(appDatabase: AppDatabase): TeamDao = appDatabase.getTeamDao()


    /**
     * TeamMemberDao has no provider in this module; TeamDataSource reads it from the database.
     */
    @Singleton
    @Provides
    fun provideTeamInviteDao(appDatabase: AppDatabase): TeamInviteDao = appDatabase.getTeamInviteDao()

    /**
     * The DAO comes from the singleton database, so message queries here and through the database
     * share one connection pool.
     */
    @Singleton
    @Provides
    fun provideTeamMessageDao(appDatabase: AppDatabase): TeamMessageDao = appDatabase.getTeamMessageDao()
}

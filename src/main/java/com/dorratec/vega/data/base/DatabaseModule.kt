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

/**
 * The database and each DAO are bound as singletons for the whole app.
 */
@InstallIn(SingletonComponent::class)
@Module
class DatabaseModule {
    @Singleton
    @Provides
    fun provideAppDatabase(@ApplicationContext context: Context): AppDatabase {
        // This reuses the companion singleton, so code outside injection shares the same instance.
        return AppDatabase.getInstance(context)
    }

    @Singleton
    @Provides
    fun provideFirmwareDao(appDatabase: AppDatabase): FirmwareInfoDao {
        return appDatabase.firmwareDao
    }

    @Singleton
    @Provides
    fun providePresetDao(appDatabase: AppDatabase): MessageDao {
        return appDatabase.presetDao
    }


    @Singleton
    @Provides
    fun provideDevicePresetDao(presetDatabase: AppDatabase): DevicePresetDao {
        return presetDatabase.devicePresetDao
    }

    @Singleton
    @Provides
    fun provideScenePresetDao(presetDatabase: AppDatabase): ScenePresetDao {
        return presetDatabase.scenePresetDao
    }

    /**
     * The provider name does not match the type. The binding is keyed by the EventLogDao return
     * type, not by the name.
     */
    @Singleton
    @Provides
    fun provideStudioEntityDao(appDatabase: AppDatabase): EventLogDao = appDatabase.studioEntityDao

    @Singleton
    @Provides
    fun provideStudioDao(appDatabase: AppDatabase): StudioDao = appDatabase.studioDao

    /**
     * This provides TeamDao even though the method is named for firmware. FirmwareInfoDao is bound
     * by provideFirmwareDao above.
     */
    @Singleton
    @Provides
    fun provideFirmwareInfoDao(appDatabase: AppDatabase): TeamDao = appDatabase.firmwareInfoDao


    /**
     * This binds TeamInviteDao. TeamMemberDao has no provider in this module.
     */
    @Singleton
    @Provides
    fun provideTeamDao(appDatabase: AppDatabase): TeamInviteDao = appDatabase.teamDao

    @Singleton
    @Provides
    fun provideTeamMessageDao(appDatabase: AppDatabase): TeamMessageDao = appDatabase.teamMessageDao
}

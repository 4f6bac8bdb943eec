/*
 * Supplies singleton upgrade dependencies to the Hilt application graph. The firmware data source
 * keeps its files in a firmwares folder under the app cache, and the upgrade device repository and
 * the device data source wrapping the studio mesh repository are built on top of it. Non-release
 * builds instead get a local firmware data source that also reads a firmware.zip from external
 * storage.
 */
package com.dorratec.vega.data.upgrade

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

import android.content.Context
import android.os.Environment

import com.dorratec.vega.data.studio.DeviceRepository
import com.dorratec.vega.data.studio.StudioMeshRepository

import java.io.File

@Module
@InstallIn(SingletonComponent::class)
class UpgradeModule {

    @Provides
    @Singleton
    fun provideUpgradeDataSource(
        dao: FirmwareInfoDao,
        @ApplicationContext context: Context,
    ): FirmwareDataSource {
        // The path ends with a separator so file names can be appended directly, e.g. cache "/c"
        // gives "/c/firmwares/".
        val dir = with(File.separator) {
            "${context.cacheDir.absolutePath}${this}firmwares$this"
        }
        // Being a singleton, the build check runs once and the chosen subtype serves every
        // consumer.
        return if (BuildReleaseChecker.isNotReleaseBuild()) {
            val localPath = with(File.separator) {
                "${Environment.getExternalStorageDirectory().absolutePath}${this}firmware.zip"
            }
            // With the example above this becomes "/c/firmwares/api/".
            val metaFilePath = "${dir}api${File.separator}"

            LocalFirmwareDataSource(dao, dir, localPath, metaFilePath)
        } else {
            FirmwareDataSource(dao, dir)
        }
    }

    @Provides
    @Singleton
    fun provideUpgradeDeviceRepository(
        dataSource: FirmwareDataSource,
        deviceDs: DeviceDataSource,
        deviceRepository: DeviceRepository,
    ): UpgradeDeviceRepository {
        return UpgradeDeviceRepository(dataSource, deviceDs, deviceRepository)
    }

    @Provides
    @Singleton
    fun provideUpgradeDevice(repository: StudioMeshRepository): DeviceDataSource {
        return UpgradeDeviceImpl(repository)
    }
}

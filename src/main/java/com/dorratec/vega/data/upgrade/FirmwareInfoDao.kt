/*
 * Stores firmware records in Room and reads them back by device model, by a five-column key or by
 * the ignore flag, either once through suspend calls or as Flows that re-emit when the table
 * changes. Remotely fetched records go through replaceRemoteFirmwareInfo, which copies the ignore
 * flag already stored for the same model onto each record before inserting it, so a choice to skip
 * a firmware survives a refresh. updateIgnore changes that flag afterwards.
 */
package com.dorratec.vega.data.upgrade

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import app.data.db.BaseDao
import com.dorratec.vega.data.upgrade.database.FirmwareInfo
import kotlinx.coroutines.flow.Flow

@Dao
interface FirmwareInfoDao : BaseDao<FirmwareInfo> {

    // Keeps the locally stored "ignore" flag of the same model
    suspend fun coverIgnore(firmware: FirmwareInfo): FirmwareInfo {
        // A model with no stored row gets false.
        return firmware.copy(
            ignore = findByModel(firmware.model)?.ignore ?: false
        )
    }

    @Query("SELECT * FROM FirmwareInfo")
    fun observeAll(): Flow<List<FirmwareInfo>>

    @Query("SELECT * FROM FirmwareInfo WHERE model = :model AND generation = :generation AND specification = :specification AND requestVersion = :requestVersion AND version = :version")
    fun observeByKey(
        model: String,
        generation: String,
        specification: String,
        requestVersion: String,
        version: String
    ): Flow<FirmwareInfo?>

    @Query("SELECT * FROM FirmwareInfo WHERE model = :deviceModel")
    suspend fun findByModel(deviceModel: String): FirmwareInfo?

    @Query("SELECT * FROM FirmwareInfo WHERE model IN (:deviceModels)")
    suspend fun findByModels(deviceModels: List<String>): List<FirmwareInfo>

    @Query("SELECT * FROM FirmwareInfo WHERE model IN (:deviceModels)")
    fun observeByModels(deviceModels: List<String>): Flow<List<FirmwareInfo>>

    @Query("SELECT * FROM FirmwareInfo WHERE model = :deviceModel")
    fun observeByModel(deviceModel: String): Flow<FirmwareInfo?>


    /**
     * Applies to every row of the model; the column name is quoted because IGNORE is an SQLite
     * keyword.
     */
    @Query("UPDATE FirmwareInfo SET `ignore` = :ignore WHERE model = :model")
    suspend fun updateIgnore(model: String, ignore: Boolean)

    @Query("SELECT * FROM FirmwareInfo WHERE `ignore`")
    fun observeIgnored(): Flow<List<FirmwareInfo>>

    @Transaction
    suspend fun replaceRemoteFirmwareInfo(fw: FirmwareInfo) {
        this.insert(coverIgnore(fw))
    }

    @Transaction
    suspend fun replaceRemoteFirmwareInfo(firmwares: List<FirmwareInfo>) {
        // One IN query reads the old rows of all models at once instead of one query per record.
        val old = findByModels(firmwares.map {
            it.model
        })
        this.insertAll(
            firmwares.map {
                it.copy(
                    ignore = old.lastOrNull { fw ->
                        fw.model == it.model
                    }?.ignore ?: false
                )
            }
        )
    }



}

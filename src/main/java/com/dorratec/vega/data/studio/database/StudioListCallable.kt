/*
 * Reads Studio rows from Room for paging. LimitOffsetPagingSource builds the query for each page
 * and calls convertRows, which runs readStudios on a database connection. readStudios binds the
 * query's arguments, steps through the result and maps each row by column position into a Studio.
 * The tag and list columns are stored as text and are turned into objects by the DAO's converters.
 * It depends on the query selecting the Studio columns in exactly the order those positions
 * assume.
 */
package com.dorratec.vega.data.studio.database

import androidx.room.RoomDatabase
import androidx.room.RoomRawQuery
import androidx.room.paging.LimitOffsetPagingSource
import androidx.room.util.performSuspending
import androidx.sqlite.SQLiteConnection
import androidx.sqlite.SQLiteStatement
import com.dorratec.vega.data.studio.bean.Studio

/**
 * tableNames are spread into the base class's vararg. The base class watches those tables and
 * invalidates the source when they change, so they should cover every table the query reads.
 */
internal class StudioListCallable(
    sQLiteQuery: RoomRawQuery,
    val studioDaoImpl: StudioDaoImpl,
    db: RoomDatabase,
    tableNames: Array<String>
) :
    LimitOffsetPagingSource<Studio>(sQLiteQuery, db, *tableNames) {

    companion object {
        /**
         * Being in the companion lets this run on any open connection. The caller owns the
         * connection, while this method owns and closes the statement it prepares.
         */
        fun readStudios(
            sQLiteQuery: RoomRawQuery,
            studioDaoImpl: StudioDaoImpl,
            db: SQLiteConnection,
        ): List<Studio> {
            val allStudios: ArrayList<Studio>
            val _stmt: SQLiteStatement = db.prepare(sQLiteQuery.sql);
            // The query's binding function fills the ? placeholders. It has to run before the
            // first step, or those placeholders read as NULL.
            sQLiteQuery.getBindingFunction().invoke(_stmt);
            try {
                // Positions are fixed rather than looked up by name: 35 columns, 0 through 34, in
                // the order of the Studio constructor arguments below. A query with a different
                // column list would misread values or throw on a missing index.
                val columnIndexOrThrow: Int = 0;
                val columnIndexOrThrow2: Int = 1;
                val columnIndexOrThrow3: Int = 2;
                val columnIndexOrThrow4: Int = 3;
                val columnIndexOrThrow5: Int = 4;
                val columnIndexOrThrow6: Int = 5;
                val columnIndexOrThrow7: Int = 6;
                val columnIndexOrThrow8: Int = 7;
                val columnIndexOrThrow9: Int = 8;
                val columnIndexOrThrow10: Int = 9;
                val columnIndexOrThrow11: Int = 10;
                val columnIndexOrThrow12: Int = 11;
                val columnIndexOrThrow13: Int = 12;
                val columnIndexOrThrow14: Int = 13;
                val columnIndexOrThrow15: Int = 14;
                val columnIndexOrThrow16: Int = 15;
                val columnIndexOrThrow17: Int = 16;
                val columnIndexOrThrow18: Int = 17;
                val columnIndexOrThrow19: Int = 18;
                val columnIndexOrThrow20: Int = 19;
                // The variable names jump from 20 to 22, but the positions continue at 20, so tag
                // is read from position 20, right after preset at 19.
                val columnIndexOrThrow22: Int = 20;
                val columnIndexOrThrow23: Int = 21;
                val columnIndexOrThrow24: Int = 22;
                val columnIndexOrThrow25: Int = 23;
                val columnIndexOrThrow26: Int = 24;
                val columnIndexOrThrow27: Int = 25;
                val columnIndexOrThrow28: Int = 26;
                val columnIndexOrThrow29: Int = 27;
                val columnIndexOrThrow30: Int = 28;
                val columnIndexOrThrow31: Int = 29;
                val columnIndexOrThrow32: Int = 30;
                val columnIndexOrThrow33: Int = 31;
                val columnIndexOrThrow34: Int = 32;
                val columnIndexOrThrow35: Int = 33;
                val columnIndexOrThrow36: Int = 34;
                // The list is created inside the try, so it is returned only when every row maps
                // without an exception; zero rows give an empty list.
                allStudios = ArrayList()
                // step() moves to the next row and returns false once the rows run out, which ends
                // the loop.
                while (_stmt.step()) {
                    // Integer columns are read as Long and narrowed with toInt(), which keeps only
                    // the low 32 bits (4294967297 becomes 1). Columns checked with isNull become
                    // null, and the others are read directly. tag, sheets and effectGroups take
                    // whatever the converter returns, but a null from toDeviceEntities or
                    // toGroupEntities throws IllegalStateException through error().
                    allStudios.add(
                        Studio(
                            id = _stmt.getLong(columnIndexOrThrow).toInt(),
                            serverId = _stmt.getLong(columnIndexOrThrow2),
                            userKey = if (_stmt.isNull(columnIndexOrThrow3)) null else _stmt.getText(
                                columnIndexOrThrow3
                            ),
                            sort = _stmt.getLong(columnIndexOrThrow4),
                            name = if (_stmt.isNull(columnIndexOrThrow5)) null else _stmt.getText(
                                columnIndexOrThrow5
                            ),
                            remark = if (_stmt.isNull(columnIndexOrThrow6)) null else _stmt.getText(
                                columnIndexOrThrow6
                            ),
                            type = _stmt.getLong(columnIndexOrThrow7).toInt(),
                            version = _stmt.getLong(columnIndexOrThrow8).toInt(),
                            updateTime = _stmt.getLong(columnIndexOrThrow9),
                            itemCount = _stmt.getLong(columnIndexOrThrow10).toInt(),
                            status = _stmt.getLong(columnIndexOrThrow11).toInt(),
                            cover = if (_stmt.isNull(columnIndexOrThrow12)) null else _stmt.getText(
                                columnIndexOrThrow12
                            ),
                            thumbnail = if (_stmt.isNull(columnIndexOrThrow13)) null else _stmt.getText(
                                columnIndexOrThrow13
                            ),
                            demo = _stmt.getLong(columnIndexOrThrow14).toInt(),
                            extraInfo = if (_stmt.isNull(columnIndexOrThrow15)) null else _stmt.getText(
                                columnIndexOrThrow15
                            ),
                            width = _stmt.getLong(columnIndexOrThrow16).toInt(),
                            height = _stmt.getLong(columnIndexOrThrow17).toInt(),
                            aspectRatio = if (_stmt.isNull(columnIndexOrThrow18)) null else _stmt.getText(
                                columnIndexOrThrow18
                            ),
                            bg = if (_stmt.isNull(columnIndexOrThrow19)) null else _stmt.getText(
                                columnIndexOrThrow19
                            ),
                            preset = _stmt.getText(columnIndexOrThrow20),
                            tag = studioDaoImpl.__converters.toTagEntity(if (_stmt.isNull(columnIndexOrThrow22)) null else _stmt.getText(columnIndexOrThrow22)),
                            devices = studioDaoImpl.__converters.toDeviceEntities(if (_stmt.isNull(columnIndexOrThrow23)) null else _stmt.getText(columnIndexOrThrow23))
                                ?: error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.DeviceEntity>', but it was NULL."),
                            groups = studioDaoImpl.__converters.toGroupEntities(if (_stmt.isNull(columnIndexOrThrow24)) null else _stmt.getText(columnIndexOrThrow24))
                                ?: error("Expected NON-NULL 'kotlin.collections.List<com.dorratec.vega.`data`.studio.bean.GroupEntity>', but it was NULL."),
                            sheets = studioDaoImpl.__converters.toSheets(if (_stmt.isNull(columnIndexOrThrow25)) null else _stmt.getText(columnIndexOrThrow25)),
                            effectGroups = studioDaoImpl.__converters.toEffectGroups(if (_stmt.isNull(columnIndexOrThrow26)) null else _stmt.getText(columnIndexOrThrow26)),
                            shareCode = _stmt.getText(columnIndexOrThrow27),
                            syncState = _stmt.getLong(columnIndexOrThrow28).toInt(),
                            storageName = _stmt.getText(columnIndexOrThrow29),
                            createTime = _stmt.getLong(columnIndexOrThrow30),
                            modifyTime = _stmt.getLong(columnIndexOrThrow31),
                            checksum = _stmt.getText(columnIndexOrThrow32),
                            studioUrl = _stmt.getText(columnIndexOrThrow33),
                            maxDuration = _stmt.getDouble(columnIndexOrThrow34),
                            fileSize = _stmt.getLong(columnIndexOrThrow35),
                            hidden = _stmt.getLong(columnIndexOrThrow36).toInt()
                        )
                    )
                }
            } finally {
                // This runs on success and on any exception from a getter or converter, so the
                // statement is released before the exception reaches the caller.
                _stmt.close()
            }
            return allStudios;
        }
    }

    /**
     * The base class calls this with the query it built for the page; position is not read here.
     */
    override suspend fun convertRows(sQLiteQuery: RoomRawQuery, position: Int): List<Studio> {
        // This runs on the DAO's database rather than the db constructor argument. The flags true,
        // false request a read-only connection without a transaction, and that connection is
        // handed to readStudios.
        return performSuspending(
            studioDaoImpl.__db,
            true,
            false,
            object : Function1<SQLiteConnection, List<Studio>> {
                override fun invoke(
                    db: SQLiteConnection,
                ): List<Studio> {
                    return readStudios(sQLiteQuery, studioDaoImpl, db)
                }
            }
        )
    }
}

/*
 * Declares the Room database holding EventEntity rows at schema version 2, with eventDao as its
 * only access point.
 */
package com.dorratec.statistics.database;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import app.statistics.dao.EventDao;

import com.dorratec.statistics.entity.EventEntity;

@Database(
        entities = {EventEntity.class},
        version = 2,
        exportSchema = false
)
public abstract class EventDatabase extends RoomDatabase {

    /**
     * Dao
     */
    public abstract EventDao eventDao();
}

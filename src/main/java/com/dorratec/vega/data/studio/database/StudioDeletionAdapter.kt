/*
 * Deletes one Studio row by primary key for Room: createQuery supplies the DELETE statement, and
 * bind fills its single placeholder with the entity's id.
 */
package com.dorratec.vega.data.studio.database

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.dorratec.vega.data.studio.bean.Studio

class StudioDeletionAdapter : EntityDeleteOrUpdateAdapter<Studio>() {
    override fun createQuery(): String {
        return "DELETE FROM `Studio` WHERE `id` = ?"
    }

    override fun bind(
        statement: SQLiteStatement,
        entity: Studio
    ) {
        statement.bindLong(1, entity.id)
    }
}

/*
 * Deletes one ScenePreset row chosen only by its id; every other field of the passed entity is
 * ignored, and an unknown id removes nothing.
 */
package com.dorratec.vega.data.preset

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement

import com.dorratec.vega.data.preset.database.ScenePreset

class ScenePresetDeleteAdapter : EntityDeleteOrUpdateAdapter<ScenePreset>() {
  protected override fun createQuery(): String = "DELETE FROM `ScenePreset` WHERE `id` = ?"

  protected override fun bind(statement: SQLiteStatement, entity: ScenePreset) {
    statement.bindLong(1, entity.id)
  }
}

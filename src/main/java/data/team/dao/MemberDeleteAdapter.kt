/*
 * Deletes one row from the TeamMember table, matched only by its id, which is bound as the single
 * query argument.
 */
package data.team.dao

import androidx.room.EntityDeleteOrUpdateAdapter

import com.dorratec.vega.data.team.bean.TeamMember

import androidx.sqlite.SQLiteStatement

@Suppress(
    "CAST_NEVER_SUCCEEDS",
    "DEPRECATION",
    "ClassName",
    "REDUNDANT_PROJECTION_CAST",
    "REDUNDANT_NULLABLE",
    "RedundantVisibilityModifier",
    "UNCHECKED_CAST",
)
internal class MemberDeleteAdapter : EntityDeleteOrUpdateAdapter<TeamMember>() {
  override fun createQuery(): String = "DELETE FROM `TeamMember` WHERE `id` = ?"

  override fun bind(statement: SQLiteStatement, entity: TeamMember) {
    // No other field of the entity affects which row is removed.
    statement.bindLong(1, entity.id)
  }
}

/*
 * Deletes one Team row by id for TeamDaoImpl's delete methods; no other field of the entity takes
 * part in matching.
 */
package data.team.dao

import androidx.room.EntityDeleteOrUpdateAdapter
import androidx.sqlite.SQLiteStatement
import com.dorratec.vega.data.team.bean.Team

internal class TeamDeletionAdapter : EntityDeleteOrUpdateAdapter<Team>() {
    override fun createQuery(): String = "DELETE FROM `Team` WHERE `id` = ?"

    override fun bind(statement: SQLiteStatement, entity: Team) {
        statement.bindLong(1, entity.id)
    }
}

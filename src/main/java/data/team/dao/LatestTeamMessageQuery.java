/*
 * Adapts TeamMessageDaoImpl.queryLatest to a Function1 that reads the TeamMessage row with the
 * largest id, with the connection cast from the argument.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class LatestTeamMessageQuery implements Function1 {
    public final String label;

    public LatestTeamMessageQuery(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        Object queryLatest;
        // Sorting by id descending and then LIMIT 1 gives at most one row and none on an empty
        // table; each column from id to page is listed by name.
        queryLatest = TeamMessageDaoImpl.queryLatest("SELECT `TeamMessage`.`id` AS `id`, `TeamMessage`.`type` AS `type`, `TeamMessage`.`title` AS `title`, `TeamMessage`.`content` AS `content`, `TeamMessage`.`createAt` AS `createAt`, `TeamMessage`.`status` AS `status`, `TeamMessage`.`team_id` AS `team_id`, `TeamMessage`.`x` AS `x`, `TeamMessage`.`y` AS `y`, `TeamMessage`.`read` AS `read`, `TeamMessage`.`page` AS `page` FROM TeamMessage ORDER BY id DESC LIMIT 1", (androidx.sqlite.SQLiteConnection) obj);
        return queryLatest;
    }
}

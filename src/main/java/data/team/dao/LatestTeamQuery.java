/*
 * Adapts TeamDaoImpl.getTeamFromQueryOnConnection to a Function1 that reads the Team row with the
 * largest id. The DAO instance is captured at construction and passed on with the connection cast
 * from the argument.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class LatestTeamQuery implements Function1 {
    public final String sql;
    public final TeamDaoImpl dao;

    public LatestTeamQuery(String sql, TeamDaoImpl teamDaoImpl) {
        this.sql = sql;
        this.dao = teamDaoImpl;
    }

    @Override
    public final Object invoke(Object obj) {
        Object teamFromQueryOnConnection;
        // The query lists all twelve Team columns explicitly, then ORDER BY id DESC LIMIT 1 keeps
        // at most one row; besides the connection, the helper also receives the captured dao.
        teamFromQueryOnConnection = TeamDaoImpl.getTeamFromQueryOnConnection("SELECT `Team`.`id` AS `id`, `Team`.`name` AS `name`, `Team`.`own` AS `own`, `Team`.`cnt` AS `cnt`, `Team`.`sort` AS `sort`, `Team`.`createAt` AS `createAt`, `Team`.`joinTime` AS `joinTime`, `Team`.`members` AS `members`, `Team`.`shareCode` AS `shareCode`, `Team`.`shareTime` AS `shareTime`, `Team`.`page` AS `page`, `Team`.`dismiss` AS `dismiss` FROM Team ORDER BY id DESC LIMIT 1", this.dao, (androidx.sqlite.SQLiteConnection) obj);
        return teamFromQueryOnConnection;
    }
}

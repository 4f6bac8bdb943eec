/*
 * Adapts TeamInviteDaoImpl.queryInvite to a Function1 that reads the newest invite, with the
 * connection cast from the argument.
 */
package data.team.dao;

import kotlin.jvm.functions.Function1;

public final class LatestTeamInviteQuery implements Function1 {
    public final String label;

    public LatestTeamInviteQuery(String label) {
        this.label = label;
    }

    @Override
    public final Object invoke(Object obj) {
        Object queryInvite;
        // The columns are listed with backtick quoting, which index needs as an SQL keyword, and
        // ORDER BY id DESC LIMIT 1 keeps at most one row.
        queryInvite = TeamInviteDaoImpl.queryInvite("SELECT `TeamInvite`.`id` AS `id`, `TeamInvite`.`uid` AS `uid`, `TeamInvite`.`userinfo` AS `userinfo`, `TeamInvite`.`status` AS `status`, `TeamInvite`.`page` AS `page`, `TeamInvite`.`index` AS `index` FROM TeamInvite ORDER BY id DESC LIMIT 1", (androidx.sqlite.SQLiteConnection) obj);
        return queryInvite;
    }
}

/*
 * Mutable holder for a single team id, set by the constructor and replaceable through setTeamid;
 * nothing checks the value.
 */
package com.dorratec.vega.data.team.bean.request;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TeamDismissRequest {
    public static final int $stable = 8;
    private long teamid;

    public TeamDismissRequest(long teamid) {
        this.teamid = teamid;
    }

    public final long getTeamid() {
        return teamid;
    }

    public final void setTeamid(long teamid) {
        this.teamid = teamid;
    }
}

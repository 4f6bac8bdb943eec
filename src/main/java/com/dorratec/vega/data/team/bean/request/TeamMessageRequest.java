/*
 * Mutable pair of a team id and a message id, each settable after construction, with no checks on
 * either value.
 */
package com.dorratec.vega.data.team.bean.request;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TeamMessageRequest {
    public static final int $stable = 8;
    private long msgid;
    private long teamid;

    /**
     * The constructor takes teamid first and msgid second, the reverse of the field order; both
     * are longs, so swapped arguments still compile.
     */
    public TeamMessageRequest(long teamid, long msgid) {
        this.teamid = teamid;
        this.msgid = msgid;
    }

    public final long getMsgid() {
        return this.msgid;
    }

    public final long getTeamid() {
        return this.teamid;
    }

    public final void setMsgid(long msgid) {
        this.msgid = msgid;
    }

    public final void setTeamid(long teamid) {
        this.teamid = teamid;
    }
}

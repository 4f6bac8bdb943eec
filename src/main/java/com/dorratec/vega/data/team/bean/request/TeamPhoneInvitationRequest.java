/*
 * Mutable request holding a team id plus an optional email and an optional phone, all set by the
 * constructor and each replaceable through its own setter.
 */
package com.dorratec.vega.data.team.bean.request;

import androidx.annotation.Nullable;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class TeamPhoneInvitationRequest {
    public static final int $stable = 8;
    @Nullable
    private String email;
    @Nullable
    private String phone;
    private long teamid;

    /**
     * Neither contact is checked here: email and phone may both be null, both be set, or either
     * one alone, and no rule requires at least one.
     */
    public TeamPhoneInvitationRequest(long teamid, @Nullable String email, @Nullable String phone) {
        this.teamid = teamid;
        this.email = email;
        this.phone = phone;
    }

    @Nullable
    public final String getEmail() {
        return this.email;
    }

    @Nullable
    public final String getPhone() {
        return this.phone;
    }

    public final long getTeamid() {
        return this.teamid;
    }

    public final void setEmail(@Nullable String email) {
        this.email = email;
    }

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    public final void setTeamid(long teamid) {
        this.teamid = teamid;
    }
}

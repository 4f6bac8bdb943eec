/*
 * Defers the lookup to invoke time. Each invoke returns the team from the held fragment's
 * getArgs() as it is then, not a value captured at construction.
 */
package com.dorratec.vega.me.team;

import kotlin.jvm.functions.Function0;

// Reads the team from the fragment's arguments.
public final class TeamMemberStudioTeamProvider implements Function0 {
    public final TeamMemberStudioFragment fragment;

    public TeamMemberStudioTeamProvider(TeamMemberStudioFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment.getArgs().team;
    }
}

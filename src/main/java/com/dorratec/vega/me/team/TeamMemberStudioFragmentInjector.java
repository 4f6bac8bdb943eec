package com.dorratec.vega.me.team;

import cc.c_2;

import pc.a_2;

@a_2(
    topLevelClass = TeamMemberStudioFragment.class
)
@rc.e_2
@ac.e_2(c_2.class)
public interface TeamMemberStudioFragmentInjector {
  void injectTeamMemberStudio(TeamMemberStudioFragment fragment);
}

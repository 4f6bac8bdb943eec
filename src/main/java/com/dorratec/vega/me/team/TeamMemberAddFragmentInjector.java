package com.dorratec.vega.me.team;

import cc.c_2;

import pc.a_2;

@a_2(
    topLevelClass = TeamMemberAddFragment.class
)
@rc.e_2
@ac.e_2(c_2.class)
public interface TeamMemberAddFragmentInjector {
  void injectTeamMemberAdd(TeamMemberAddFragment fragment);
}

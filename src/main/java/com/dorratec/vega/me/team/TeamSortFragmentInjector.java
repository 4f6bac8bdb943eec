package com.dorratec.vega.me.team;

import cc.c_2;

import pc.a_2;

@a_2(
    topLevelClass = TeamSortFragment.class
)
@rc.e_2
@ac.e_2(c_2.class)
public interface TeamSortFragmentInjector {
  void injectTeamSortFragment(TeamSortFragment fragment);
}

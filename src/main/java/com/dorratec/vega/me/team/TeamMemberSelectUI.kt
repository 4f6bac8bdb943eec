/*
 * Wraps a team member with its selected flag and an item type for a multi-type list adapter.
 */
package com.dorratec.vega.me.team

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dorratec.vega.data.team.bean.TeamMember

data class TeamMemberSelectUI(val member: TeamMember,
                              val selected: Boolean,
                              override val itemType: Int) :
    MultiItemEntity

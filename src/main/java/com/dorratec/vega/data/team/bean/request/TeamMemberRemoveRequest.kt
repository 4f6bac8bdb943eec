/*
 * Bundles a team id, a LongArray of uids and an Int named all.
 */
package com.dorratec.vega.data.team.bean.request

class TeamMemberRemoveRequest (var teamid: Long, var uids: LongArray, var all: Int) {
}

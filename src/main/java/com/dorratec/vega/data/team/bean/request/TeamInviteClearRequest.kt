/*
 * Bundles a team id, an IntArray of ids and an Int named all.
 */
package com.dorratec.vega.data.team.bean.request

class TeamInviteClearRequest (var teamid: Long, var ids: IntArray, var all: Int) {

}

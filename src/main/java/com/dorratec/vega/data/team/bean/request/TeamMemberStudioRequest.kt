/*
 * Read-only request pairing a team id and a uid with one key string.
 */
package com.dorratec.vega.data.team.bean.request

class TeamMemberStudioRequest(
    val teamid: Long,
    val uid: Long,
    val key: String,
) {
}

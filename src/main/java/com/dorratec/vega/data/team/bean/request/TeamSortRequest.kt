/*
 * Carries a team id plus two id/sort pairs: preid/presort and nxtid/nxtsort.
 */
package com.dorratec.vega.data.team.bean.request

data class TeamSortRequest (
    var teamid: Long,
    var preid: Long,
    var presort: Double,
    var nxtid: Long,
    var nxtsort: Double
)

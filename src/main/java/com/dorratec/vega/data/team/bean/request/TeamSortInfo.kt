/*
 * Read-only pairing of a team id with a Double sort; equality compares both.
 */
package com.dorratec.vega.data.team.bean.request

data class TeamSortInfo(
    val teamid: Long,
    val sort: Double,
)

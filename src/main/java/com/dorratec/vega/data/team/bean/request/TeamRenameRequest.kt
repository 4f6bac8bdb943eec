/*
 * Mutable request holding a team id together with a name string.
 */
package com.dorratec.vega.data.team.bean.request

class TeamRenameRequest (var teamid: Long, var name: String) {

}

/*
 * Carries a key and a team id together as one mutable request object.
 */
package com.dorratec.vega.data.studio.bean

class CloseShareTeamRequest(var key: String, var teamid: Long)

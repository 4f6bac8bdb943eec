/*
 * Carries one mutable name string as the whole team-creation request.
 */
package com.dorratec.vega.data.team.bean.request

class TeamCreateRequest(var name: String) {
}

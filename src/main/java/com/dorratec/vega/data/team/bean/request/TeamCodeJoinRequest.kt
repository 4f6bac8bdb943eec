/*
 * Body for joining a team by code; Gson names shareCode share_code.
 */
package com.dorratec.vega.data.team.bean.request

import com.google.gson.annotations.SerializedName

class TeamCodeJoinRequest(@SerializedName("share_code") var shareCode: Int)

package com.dorratec.vega.data.prime.bean

import com.google.gson.annotations.SerializedName

/**
 * 会员配置
 */
data class PrimeConfig(
    @SerializedName("max_cloud_size")
    val cloudSize: Float = 50f,
    @SerializedName("max_teams")
    val teamsCount: Int = 1,
    @SerializedName("max_team_members")
    val teamMembers: Int = 10
)

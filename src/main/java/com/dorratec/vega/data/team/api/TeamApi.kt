/*
 * Declares the Retrofit calls for teams, their members, invitations, messages, share codes,
 * ordering and shared scenes. Every method carries the header base_url:light and returns a Call
 * that does nothing until the caller executes or enqueues it. Reads are GETs with query
 * parameters, and every change is a POST with a body.
 */
package com.dorratec.vega.data.team.api

import com.dorratec.net.BaseEntity
import com.dorratec.vega.data.preset.bean.DataBean
import com.dorratec.vega.data.team.bean.MemberStudio
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.data.team.bean.TeamContent
import com.dorratec.vega.data.team.bean.TeamInvite
import com.dorratec.vega.data.team.bean.TeamMember
import com.dorratec.vega.data.team.bean.TeamMessage
import com.dorratec.vega.data.team.bean.request.TeamCodeJoinRequest
import com.dorratec.vega.data.team.bean.request.TeamCodeResponse
import com.dorratec.vega.data.team.bean.request.TeamCreateRequest
import com.dorratec.vega.data.team.bean.request.TeamDismissRequest
import com.dorratec.vega.data.team.bean.request.TeamInviteClearRequest
import com.dorratec.vega.data.team.bean.request.TeamMemberRemoveRequest
import com.dorratec.vega.data.team.bean.request.TeamMemberStudioRequest
import com.dorratec.vega.data.team.bean.request.TeamMessageRequest
import com.dorratec.vega.data.team.bean.request.TeamPhoneInvitationRequest
import com.dorratec.vega.data.team.bean.request.TeamRenameRequest
import com.dorratec.vega.data.team.bean.request.TeamSortRequest
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 团队Api (paths inferred from the callers: TeamDataSource and the team paging mediators)
 */
interface TeamApi {
    /**
     * Takes no parameters, unlike the list calls below, which are paged.
     */
    @Headers("base_url:light")
    @GET("team/message/unread")
    fun getUnReadMessages(): Call<DataBean<TeamMessage>>

    @Headers("base_url:light")
    @GET("team/content")
    fun getTeamContent(): Call<TeamContent>

    /**
     * Paged: page and page_size are sent as query parameters, as they are for getMyTeams,
     * getTeamMessages and getTeamInvites.
     */
    @Headers("base_url:light")
    @GET("team/list")
    fun getTeams(@Query("page") page: Int, @Query("page_size") pageSize: Int): Call<DataBean<Team>>

    @Headers("base_url:light")
    @GET("team/mine")
    fun getMyTeams(@Query("page") page: Int, @Query("page_size") pageSize: Int): Call<DataBean<Team>>

    @Headers("base_url:light")
    @GET("team/message/list")
    fun getTeamMessages(@Query("page") page: Int, @Query("page_size") pageSize: Int): Call<DataBean<TeamMessage>>

    /**
     * Besides paging, the invite list is limited to one team through the teamid query parameter.
     */
    @Headers("base_url:light")
    @GET("team/invite/list")
    fun getTeamInvites(
        @Query("teamid") teamId: Long,
        @Query("page") page: Int,
        @Query("page_size") page_size: Int
    ): Call<DataBean<TeamInvite>>

    /**
     * Not paged: a team's members come back in a single DataBean.
     */
    @Headers("base_url:light")
    @GET("team/members")
    fun getTeamMembers(@Query("teamid") teamId: Long): Call<DataBean<TeamMember>>

    /**
     * Needs both the team id and the member's id, which is sent as uid.
     */
    @Headers("base_url:light")
    @GET("team/member/scenes")
    fun getMemberStudios(@Query("teamid") teamId: Long, @Query("uid") memberId: Long): Call<DataBean<MemberStudio>>

    @Headers("base_url:light")
    @GET("team/share")
    fun getShareCode(@Query("teamid") teamId: Long): Call<TeamCodeResponse>

    /**
     * Uses the same body type, TeamDismissRequest, as dismissTeam and quitTeam.
     */
    @Headers("base_url:light")
    @POST("team/share/close")
    fun closeShare(@Body request: TeamDismissRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/create")
    fun createTeam(@Body request: TeamCreateRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/rename")
    fun renameTeam(@Body request: TeamRenameRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/dismiss")
    fun dismissTeam(@Body request: TeamDismissRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/quit")
    fun quitTeam(@Body request: TeamDismissRequest): Call<BaseEntity>

    /**
     * The share code is posted in a TeamCodeJoinRequest body rather than as a query parameter.
     */
    @Headers("base_url:light")
    @POST("team/join")
    fun joinByCode(@Body request: TeamCodeJoinRequest): Call<BaseEntity>

    /**
     * Accept and reject take the same TeamMessageRequest body and differ only in their path.
     */
    @Headers("base_url:light")
    @POST("team/invite/accept")
    fun acceptInvite(@Body request: TeamMessageRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/invite/reject")
    fun rejectInvite(@Body request: TeamMessageRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/invite")
    fun inviteMember(@Body request: TeamPhoneInvitationRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/invite/clear")
    fun clearInvites(@Body request: TeamInviteClearRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/member/remove")
    fun removeMembers(@Body request: TeamMemberRemoveRequest): Call<BaseEntity>

    /**
     * sortTeam posts a typed TeamSortRequest, whereas sortTeamById below takes a prebuilt body.
     */
    @Headers("base_url:light")
    @POST("team/sort")
    fun sortTeam(@Body request: TeamSortRequest): Call<BaseEntity>

    /**
     * Retrofit sends a RequestBody as it is, so the caller must build the body and its content
     * type itself.
     */
    @Headers("base_url:light")
    @POST("team/batchsort")
    fun sortTeamById(@Body body: RequestBody): Call<BaseEntity>

    /**
     * Reshare and stop-share use the same TeamMemberStudioRequest body and differ only in their
     * path.
     */
    @Headers("base_url:light")
    @POST("team/scene/reshare")
    fun reShareStudio(@Body request: TeamMemberStudioRequest): Call<BaseEntity>

    @Headers("base_url:light")
    @POST("team/scene/stopshare")
    fun stopShareStudio(@Body request: TeamMemberStudioRequest): Call<BaseEntity>
}

/*
 * Keeps the local Room copy of teams, members, invites and messages in step with the team server
 * API. Most suspend calls send one request, take the first result of toNetworkResultFlow, and then
 * write the matching change through the DAOs. The writes happen mainly on success, though invite
 * replies also act on some error codes. The paged getters build Pagers whose remote mediators fill
 * the database while DAO paging sources read from it, so screens only see stored rows.
 * getTeamMembers observes the member rows that requestTeamMemberList and requestTeamMemberStudio
 * rewrite.
 */
package app.team

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.room.withTransaction
import app.data.db.toNetworkResultFlow
import com.google.gson.Gson
import com.dorratec.common.util.ValidateUtils as EmailUtils
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.team.api.TeamErrorCode
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.data.team.bean.TeamInvite
import com.dorratec.vega.data.team.bean.TeamMember
import com.dorratec.vega.data.team.bean.TeamMessage
import com.dorratec.vega.data.team.bean.request.ShareCode
import com.dorratec.vega.data.team.bean.request.TeamCodeJoinRequest
import com.dorratec.vega.data.team.bean.request.TeamCreateRequest
import com.dorratec.vega.data.team.bean.request.TeamDismissRequest
import com.dorratec.vega.data.team.bean.request.TeamInviteClearRequest
import com.dorratec.vega.data.team.bean.request.TeamMemberRemoveRequest
import com.dorratec.vega.data.team.bean.request.TeamMemberStudioRequest
import com.dorratec.vega.data.team.bean.request.TeamMessageRequest
import com.dorratec.vega.data.team.bean.request.TeamPhoneInvitationRequest
import com.dorratec.vega.data.team.bean.request.TeamRenameRequest
import com.dorratec.vega.data.team.bean.request.TeamSortInfo
import com.dorratec.vega.data.team.bean.request.TeamSortRequest
import com.dorratec.vega.data.team.database.TeamInviteRemotePageMediator
import com.dorratec.vega.data.team.api.TeamApi
import data.team.dao.TeamDao
import data.team.dao.TeamInviteDao
import data.team.dao.TeamMemberDao
import data.team.dao.TeamMessageDao
import data.team.dao.TeamMessageRemotePageMediator
import data.team.dao.TeamRemotePageMediator
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import logging.AppLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Member rows, team rows and message rows live in one AppDatabase. Because of that, calls that
 * change membership touch several DAOs, and the member list refresh wraps its writes in a single
 * transaction. The three DAO parameters default to the ones taken from db.
 */
@OptIn(ExperimentalPagingApi::class)
class TeamDataSource @Inject constructor(
        private val teamApi: TeamApi,
        private val db: AppDatabase,
        private val teamDao: TeamDao = db.getTeamDao(),
        private val teamInviteDao: TeamInviteDao = db.getTeamInviteDao(),
        private val teamMessageDao: TeamMessageDao = db.getTeamMessageDao()
) {
    /**
     * Unlike the other DAOs this one is not a constructor parameter, so it always comes from db.
     */
    private val teamMemberDao: TeamMemberDao = db.getTeamMemberDao()

    suspend fun getUnReadMessages(): List<TeamMessage>? {
        // firstOrNull yields null when the flow ends without emitting, and the safe-call check
        // below treats that the same as a failed request.
        val response = toNetworkResultFlow(teamApi.getUnReadMessages()).firstOrNull()
        if (response?.isSuccessful != true) {
            return null
        }
        // The payload is a wrapper whose own data field holds the list. Null comes back on failure
        // or when the wrapper is absent, while an empty list means the server answered with no
        // messages.
        val messageBean = response.data
        if (messageBean != null) {
            return messageBean.data
        }
        return null
    }

    suspend fun getTeamContent(): Int? {
        val response = toNetworkResultFlow(teamApi.getTeamContent()).firstOrNull()
        // On failure this returns 0, but on success with no payload it returns null. Callers
        // therefore cannot read 0 alone as "request failed".
        if (response?.isSuccessful != true) {
            return 0
        }

        val content = response.data
        return content?.total
    }

    fun getTeams(): Flow<PagingData<Team>> {
        // Each call builds a new Pager. The lambda must create a fresh paging source every time
        // the DAO invalidates it, which is why it calls the DAO instead of holding one source.
        return Pager(
                config = PagingConfig(pageSize = 50),
                initialKey = 1,
                remoteMediator = TeamRemotePageMediator(teamApi, db, false),
                pagingSourceFactory = { teamDao.pagedJoinedTeams() },
        ).flow
    }

    fun getAllTeams(): Flow<PagingData<Team>> {
        // Differs from getTeams in its page size of 1000, the true flag passed to the mediator,
        // and reading from pagedOwnedTeams.
        return Pager(
                config = PagingConfig(pageSize = 1000),
                initialKey = 1,
                remoteMediator = TeamRemotePageMediator(teamApi, db, true),
                pagingSourceFactory = { teamDao.pagedOwnedTeams() },
        ).flow
    }


    fun getTeamMessages(): Flow<PagingData<TeamMessage>> {
        return Pager(
                config = PagingConfig(pageSize = 50),
                initialKey = 1,
                remoteMediator = TeamMessageRemotePageMediator(teamApi, db, 50),
                pagingSourceFactory = { teamMessageDao.pagingSource() },
        ).flow
    }

    /**
     * 获取团队邀请内容
     */
    fun getTeamInvites(team: Team): Flow<PagingData<TeamInvite>> {
        // The mediator fetches invites for team.id in pages of 50 and stores them, and the DAO
        // paging source then serves them from the database.
        return Pager(
                config = PagingConfig(pageSize = 50),
                initialKey = 1,
                remoteMediator = TeamInviteRemotePageMediator(team.id, teamApi, db, 50),
                pagingSourceFactory = { teamInviteDao.pagingSource() },
        ).flow
    }

    suspend fun dismissTeam(team: Team): Boolean {
        val response = toNetworkResultFlow(
                teamApi.dismissTeam(TeamDismissRequest(team.id))
        ).firstOrNull()

        // Local rows are removed only after the server confirms. The team row and its member rows
        // are deleted as two separate calls.
        if (response?.isSuccessful == true) {
            teamDao.delete(team)
            teamMemberDao.deleteByTeam(team.id)
            return true
        }
        return false
    }

    suspend fun quitTeam(team: Team): Boolean {
        // Same local cleanup as dismissTeam, but it reaches the server through quitTeam with the
        // same request type.
        val response = toNetworkResultFlow(teamApi.quitTeam(TeamDismissRequest(team.id))).firstOrNull()
        if (response?.isSuccessful == true) {
            teamDao.delete(team)
            teamMemberDao.deleteByTeam(team.id)
            return true
        }
        return false
    }

    fun getTeamMembers(teamId: Long): Flow<List<TeamMember>> = teamMemberDao.observeMembers(teamId)

    /**
     * 请求团队成员列表
     */
    suspend fun requestTeamMemberList(teamId: Long) {
        val response = toNetworkResultFlow(teamApi.getTeamMembers(teamId)).firstOrNull()
        if (response?.isSuccessful != true) {
            return
        }
        // A successful response without a payload becomes an empty list. The refresh then clears
        // the team's members and sets its count to 0.
        val netMemberList = response.data?.data ?: emptyList()

        // Reads the current rows once so each member's studioList can be carried over. The server
        // list does not carry it, and it is filled separately by requestTeamMemberStudio.
        val oldList = teamMemberDao.observeMembers(teamId).firstOrNull()?.toMutableList() ?: return
        val newList = mutableListOf<TeamMember>()
        netMemberList.forEach { it ->
            // 保留原始列表中的分享列表
            val oldMember = oldList.find { m -> m.userId == it.userId }
            newList.add(
                    it.copy(
                            teamId = teamId,
                            studioList = oldMember?.studioList ?: emptyList()
                    )
            )
        }

        // Running the delete, insert and team count update in one transaction commits them
        // together. Observers of the member flow never see the team with its members deleted but
        // not yet re-inserted.
        db.withTransaction {
            teamMemberDao.deleteByTeam(teamId)
            teamMemberDao.insertAllIgnore(newList)
            teamDao.updateMembers(teamId, newList, newList.size)
        }
    }

    /**
     * 请求某位成员分享的棚号列表
     */
    suspend fun requestTeamMemberStudio(teamId: Long, memberId: Long) {
        val response = toNetworkResultFlow(teamApi.getMemberStudios(teamId, memberId)).firstOrNull()
        if (response?.isSuccessful != true) {
            return
        }
        val studios = response.data?.data ?: emptyList()
        // A member with no local row is skipped, so the studio list is only stored for members an
        // earlier list refresh wrote. A missing payload stores an empty list.
        val oldMember = teamMemberDao.getMember(teamId, memberId)
        if (oldMember != null) {
            teamMemberDao.update(
                    oldMember.copy(
                            studioList = studios
                    )
            )
        }
    }

    suspend fun getTeamShareCode(team: Team): ShareCode? {
        val response = toNetworkResultFlow(teamApi.getShareCode(team.id)).firstOrNull()
        if (response?.isSuccessful != true) {
            return null
        }
        val share = response.data?.data
        if (share != null) {
            // The new code and time are saved through updateTeams on a copy of the team before the
            // share is returned to the caller.
            updateTeams(
                    team.copy(
                            shareCode = share.shareCode,
                            shareTime = share.shareTime
                    )
            )
            return share
        }
        return null
    }

    suspend fun closeShare(team: Team): Boolean {
        val response = toNetworkResultFlow(teamApi.closeShare(TeamDismissRequest(team.id))).firstOrNull()
        return (response?.isSuccessful == true).also {
            // Only on success is a copy with shareCode 0 written back; the passed team object
            // itself is not changed.
            if (it) updateTeams(team.copy(shareCode = 0))
        }
    }

    suspend fun joinTeamByShareCode(shareCode: Int): Int? {
        val response = toNetworkResultFlow(teamApi.joinByCode(TeamCodeJoinRequest(shareCode))).firstOrNull()
        // Returns 0 on success, the server's responseCode on failure, and null when no result
        // arrived. addTeam and invitationTeamMember use the same convention.
        if (response?.isSuccessful == true) {
            return 0
        }

        return response?.responseCode
    }

    suspend fun acceptTeamInvite(teamId: Long, messageId: Long): Int? {
        val response = toNetworkResultFlow(teamApi.acceptInvite(TeamMessageRequest(teamId, messageId))).firstOrNull()
        if (response?.isSuccessful == true) {
            teamMessageDao.updateStatus(messageId, 1)
            return 0
        }
        // apply returns the code unchanged while marking the message as a side effect. For
        // example, a VEGA_TEAM_NOT_FOUND reply sets the message to status 3 and still hands that
        // code to the caller.
        return response?.responseCode.apply {
            if (this == TeamErrorCode.VEGA_INVITE_IN_TEAM.code) { // 已经是这个团队成员了, 响应已处理
                teamMessageDao.updateStatus(messageId, 1)
            } else if (this == TeamErrorCode.VEGA_SHARE_EXPIRE.code || this == TeamErrorCode.VEGA_TEAM_NOT_FOUND.code) {
                teamMessageDao.updateStatus(messageId, 3)
            }
        }
    }

    suspend fun rejectTeamInvite(teamId: Long, messageId: Long): Boolean {
        val response = toNetworkResultFlow(teamApi.rejectInvite(TeamMessageRequest(teamId, messageId))).firstOrNull()
        if (response?.isSuccessful == true) {
            teamMessageDao.updateStatus(messageId, 2)
            return true
        }
        // Unlike accept, a full team also moves the message to status 3. Codes not listed leave
        // the message unchanged.
        when (response?.responseCode) {
            TeamErrorCode.VEGA_INVITE_IN_TEAM.code -> teamMessageDao.updateStatus(messageId, 1)
            TeamErrorCode.VEGA_SHARE_EXPIRE.code -> teamMessageDao.updateStatus(messageId, 3)
            TeamErrorCode.VEGA_TEAM_NOT_FOUND.code -> teamMessageDao.updateStatus(messageId, 3)
            TeamErrorCode.VEGA_TEAM_MEMBER_FULL.code -> teamMessageDao.updateStatus(messageId, 3)
        }

        return false
    }

    suspend fun removeTeamMembers(teamId: Long, uids: LongArray): Boolean {
        val response = toNetworkResultFlow(teamApi.removeMembers(TeamMemberRemoveRequest(teamId, uids, 0))).firstOrNull()
        if (response?.isSuccessful != true) {
            return false
        }
        // Deletes the member rows, then rewrites the team's embedded members list and count. For
        // example, members 1, 2, 3 with uids [2] become [1, 3] with count 2.
        teamMemberDao.deleteMembers(teamId, uids)
        // 更新数量
        val team = teamDao.observeTeam(teamId).firstOrNull()
        if (team != null) {
            val members = team.members
            val newList = members.filterNot { uids.contains(it.userId) }
            teamDao.updateMembers(teamId, newList, newList.size)
        }
        return true
    }

    suspend fun addTeam(name: String): Int? {
        val response = toNetworkResultFlow(teamApi.createTeam(TeamCreateRequest(name))).firstOrNull()
        if (response?.isSuccessful == true) {
            return 0
        }
        return response?.responseCode
    }

    suspend fun updateTeams(vararg teams: Team) {
        // The vararg is spread into a new array for insertTeams, so zero teams passes an empty
        // array.
        teamDao.insertTeams(arrayOf(*teams))
    }

    suspend fun updateTeam(team: Team) {
        teamDao.update(team)
    }

    /**
     * 重命名团队
     */
    suspend fun renameTeam(team: Team, newName: String): Boolean {
        // Only the server is told; the stored team keeps its old name until it is written back
        // with updateTeams or refreshed by a mediator.
        val response = toNetworkResultFlow(teamApi.renameTeam(TeamRenameRequest(team.id, newName))).firstOrNull()
        if (response?.isSuccessful == true) {
            return true
        }

        return false
    }

    /**
     * 注意这个刷新不会删除团队
     */
    suspend fun sortTeamList(team: Team, prev: Team?, next: Team?): Boolean {
        // A missing neighbour is sent as id 0 with sort 0.0. For example, moving a team to the top
        // with no prev sends 0 and 0.0 for that side.
        val response = toNetworkResultFlow(
                teamApi.sortTeam(
                        TeamSortRequest(
                                team.id,
                                prev?.id ?: 0, prev?.sort ?: 0.toDouble(),
                                next?.id ?: 0, next?.sort ?: 0.toDouble()
                        )
                )
        ).firstOrNull()

        if (response?.isSuccessful == true) {
            return true
        }
        return false
    }

    suspend fun sortTeamById(teamOrderMap: Map<Long, Double>): Boolean {
        val gson = Gson()
        // Each map entry becomes one TeamSortInfo. For example, {5 to 1.0, 7 to 2.0} gives two
        // entries that Gson writes as a JSON array, sent as the raw request body.
        val teamSortInfoList = teamOrderMap.toList()
            .map { pair -> TeamSortInfo(pair.first, pair.second) }
        val json = gson.toJson(teamSortInfoList)
        val body = json.toRequestBody("application/json".toMediaType())
        val response =
            toNetworkResultFlow(teamApi.sortTeamById(body)).firstOrNull()
        if (response?.isSuccessful == true) {
            return true
        }
        return false
    }

    /**
     * 邀请团队成员
     */
    suspend fun invitationTeamMember(team: Team, areaCode: String, phone: String): Int? {
        val response = toNetworkResultFlow(
                if (EmailUtils.isEmail(phone)) {
                    AppLogger.d("邮箱号")
                    teamApi.inviteMember(
                            TeamPhoneInvitationRequest(
                                    team.id,
                                    phone,
                                    null,
                            )
                    )
                } else {
                    AppLogger.d("不是邮箱号")
                    teamApi.inviteMember(
                            TeamPhoneInvitationRequest(
                                    team.id,
                                    null,
                                    areaCode.plus(phone)
                            )
                    )
                }
        ).firstOrNull()
        if (response?.isSuccessful == true) {
            return 0
        }
        return response?.responseCode
    }

    suspend fun reShareTeamStudio(teamId: Long, memberId: Long, studioId: String): Boolean {
        val response = toNetworkResultFlow(
                teamApi.reShareStudio(TeamMemberStudioRequest(
                        teamId,
                        memberId,
                        studioId
                ))
        ).firstOrNull()

        // Null from an empty flow counts as failure. Neither share call changes local member data.
        return response?.isSuccessful ?: false
    }

    suspend fun stopShareTeamStudio(teamId: Long, memberId: Long, studioId: String): Boolean {
        val response = toNetworkResultFlow(
                teamApi.stopShareStudio(TeamMemberStudioRequest(
                        teamId,
                        memberId,
                        studioId
                ))
        ).firstOrNull()

        return response?.isSuccessful ?: false
    }

    suspend fun clearAllData() {
        // The four tables are cleared one after another as separate calls, with no enclosing
        // transaction.
        teamDao.deleteAll()
        teamInviteDao.deleteAll()
        teamMemberDao.deleteAll()
        teamMessageDao.deleteAll()
    }

    suspend fun clearTeamInviteList(team: Team): Boolean {
        // Only the server request is made; stored invite rows stay until the invite mediator
        // reloads them.
        val response = toNetworkResultFlow(
                teamApi.clearInvites(
                        TeamInviteClearRequest(
                                team.id,
                                intArrayOf(),
                                1
                        )
                )
        ).firstOrNull()
        return response?.isSuccessful ?: false
    }
}

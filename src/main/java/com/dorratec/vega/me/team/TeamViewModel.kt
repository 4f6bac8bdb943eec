package com.dorratec.vega.me.team

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import app.team.TeamRepository
import com.dorratec.vega.data.account.LightAccountUseCase
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.data.team.bean.TeamInvite
import com.dorratec.vega.data.team.bean.TeamMessage
import com.dorratec.vega.data.team.bean.request.ShareCode
import com.dorratec.vega.util.DataStoreUtils
import com.dorratec.vega.util.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class TeamViewModel @Inject constructor(
    private val accountUseCase: LightAccountUseCase,
    private val teamRepository: TeamRepository
) : ViewModel() {

    val renamedLiveValue = SingleEventLiveData<Boolean>()
    val renamedLiveData: LiveData<Boolean> = renamedLiveValue

    val offlineLiveValue = SingleEventLiveData<Boolean>()
    val offlineLiveData: LiveData<Boolean> = offlineLiveValue

    private val joinedTeamsFlow: Flow<PagingData<Team>> by lazy {
        teamRepository.remote.getTeams().cachedIn(viewModelScope)
    }

    private val teamListFlow: Flow<PagingData<Team>> by lazy {
        teamRepository.remote.getAllTeams().cachedIn(viewModelScope)
    }

    val messageContentFlow = MutableStateFlow<String?>(null)

    val unReadFlow = MutableStateFlow(false)

    val teamMemberCountFlow = MutableStateFlow(0)

    val unreadCountState = MutableStateFlow(0)
    val unreadCountFlow: StateFlow<Int>  = unreadCountState

    val pageIndexState = MutableStateFlow(0)
    val pageIndexFlow: StateFlow<Int> = pageIndexState

    /**
     * 国家代码
     */
    val countryCode = MutableLiveData("86")

    val progressCache = HashMap<Long, Double>()

    val progressMap = HashMap<Long, Double>()

    var hasShownWindow = false

    var isRenaming: Boolean = false

    val invitePagingFlow: Flow<PagingData<Team>>
        get() = teamListFlow

    val teamsPaging: Flow<PagingData<Team>>
        get() = joinedTeamsFlow

    @JvmName("progressCacheView")
    fun getProgressCache(): HashMap<Long, Double> {
        return progressMap
    }

    @JvmName("progressMapView")
    fun getProgressMap(): HashMap<Long, Double> {
        return progressCache
    }

    fun isRenamingNow(): Boolean {
        return isRenaming
    }

    fun hasShownWindowNow(): Boolean {
        return hasShownWindow
    }

    @JvmName("setRenamingNow")
    fun setRenaming(renaming: Boolean) {
        isRenaming = renaming
    }

    fun setLoading(loading: Boolean) {
        hasShownWindow = loading
    }

    fun getMessagePaging(): Flow<PagingData<TeamMessage>> {
        readAllMessage()
        return teamRepository.remote.getTeamMessages()
    }

    fun getInvitePaging(team: Team): Flow<PagingData<TeamInvite>> {
        return teamRepository.invitePagingFlow(team).cachedIn(viewModelScope)
    }

    fun loadTeamContent() {
        if (!isLoggedIn()) return
        viewModelScope.launch {
            teamRepository.remote.getTeamContent()?.let { value ->
                teamMemberCountFlow.value = value
            }
        }
    }

    suspend fun createShareCode(team: Team) : ShareCode? {
        return teamRepository.remote.getTeamShareCode(team)
    }

    fun checkUnreadMessages(useCachedFlag: Boolean) {
        if (!isLoggedIn()) {
            viewModelScope.launch { unReadFlow.emit(false) }
            return
        }
        viewModelScope.launch {
            if (useCachedFlag && DataStoreUtils.getBoolean("haveUnRead", false)) {
                unReadFlow.emit(true)
                return@launch
            }
            val result = teamRepository.remote.getUnReadMessages() ?: return@launch
            if (result.isEmpty()) {
                unReadFlow.emit(false)
                messageContentFlow.emit(null)
                DataStoreUtils.setBoolean("haveUnRead", false)
                DataStoreUtils.setBoolean("ignoreMessage", false)
            } else {
                DataStoreUtils.setBoolean("haveUnRead", true)
                unReadFlow.emit(true)
                val messageId = result[0].id
                if (messageId == DataStoreUtils.getLong("unReadId", 0L)) {
                    if (DataStoreUtils.getBoolean("ignoreMessage", false)) {
                        messageContentFlow.emit(null)
                    } else {
                        messageContentFlow.emit(result[0].x)
                    }
                } else {
                    if (result[0].type != 1) {
                        messageContentFlow.emit(null)
                    } else {
                        messageContentFlow.emit(result[0].x)
                        DataStoreUtils.setLong("unReadId", messageId)
                    }
                }
            }
        }
    }

    /**
     * 忽略本条消息
     */
    fun ignoreMessageWindow(){
        viewModelScope.launch {
            DataStoreUtils.setBoolean("ignoreMessage", true)
            messageContentFlow.emit(null)
        }

    }


    suspend fun updateTeamNote(team: Team, externalName: String, remark: String) : Int? {
        return teamRepository.remote.invitationTeamMember(team, externalName, remark)
    }

    fun isLoggedIn(): Boolean {
        return accountUseCase.accountRepository.isLoggedIn()
    }

    fun checkUserOffline() {
        viewModelScope.launch {
            accountUseCase.checkOffline()
        }
    }

    suspend fun verifyCode(code: Int): Int? {
        Timber.d("code= %s", code)
        return teamRepository.remote.joinTeamByShareCode(code)
    }

    suspend fun dismissTeam(team: Team): Boolean {
        return teamRepository.remote.quitTeam(team)
    }
    fun readAllMessage() {
        viewModelScope.launch {
            DataStoreUtils.setBoolean("haveUnRead", false)
        }
    }


    fun setRenameSuccess() {
        renamedLiveValue.setValue(true)
    }

    suspend fun checkTeamMember(teamId: Long, userId: Long): Boolean? {
        return teamRepository.remote.rejectTeamInvite(teamId, userId)
    }

    fun renameTeam(team: Team, newName: String) {
        viewModelScope.launch {
            val renamed = teamRepository.remote.renameTeam(team, newName)
            if (renamed) {
                renamedLiveValue.setValue(true)
            }
        }
    }

    suspend fun saveTeamProgress(progress: Map<Long, Double>): Boolean {
        return teamRepository.remote.sortTeamById(progress)
    }

    fun setPageIndex(index: Int) {
        pageIndexState.value = index
    }


    fun setUnreadCount(i: Int) {
        unreadCountState.value = i
    }

    suspend fun countTeamMembers(teamId: Long, userId: Long): Int? {
        return teamRepository.remote.acceptTeamInvite(teamId, userId)
    }

    suspend fun leaveTeam(team: Team): Boolean? {
        return teamRepository.remote.clearTeamInviteList(team)
    }

    suspend fun disbandTeam(team: Team): Boolean {
        return teamRepository.remote.closeShare(team)
    }

    suspend fun searchTeam(keyword: String): Int? {
        return teamRepository.remote.addTeam(keyword)
    }

    suspend fun acceptInvite(team: Team): Boolean {
        Timber.d("team= %s", team)
        return teamRepository.remote.dismissTeam(team)
    }

    fun setOfflineState() {
        offlineLiveValue.setValue(true)
    }
}

package com.dorratec.vega.me.team

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.team.TeamRepository
import com.dorratec.vega.data.team.bean.MemberStudio
import com.dorratec.vega.data.team.bean.TeamMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The studios one member (argument "memberId") shares with a team (argument "teamId").
 */
@HiltViewModel
class TeamMemberStudioViewModel @Inject constructor(
    private val teamRepository: TeamRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val teamId: Long = savedStateHandle.get<Long>("teamId") ?: 0L
    private val memberId: Long = savedStateHandle.get<Long>("memberId") ?: 0L

    val memberLiveData: StateFlow<TeamMember?> = teamRepository.remote.getTeamMembers(teamId)
        .map { members -> members.firstOrNull { it.userId == memberId } }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /** Counts the finished loads, so each one emits the list again, also when it brought no change. */
    private val loads = MutableStateFlow(0)

    val studioInfoResult: Flow<List<MemberStudio>> =
        combine(memberLiveData.filterNotNull(), loads) { member, _ -> member.studioList ?: emptyList() }

    fun loadMemberStudios() {
        viewModelScope.launch {
            teamRepository.remote.requestTeamMemberStudio(teamId, memberId)
            loads.value++
        }
    }

    /** TeamMemberStudioOperateDialog: reloads the member's studios. */
    fun refresh() = loadMemberStudios()

    /** Stops the member's share of the studio with the team. */
    suspend fun unjoin(teamId: Long, memberId: Long, studioKey: String): Boolean =
        teamRepository.remote.stopShareTeamStudio(teamId, memberId, studioKey)

    /** Shares the member's studio with the team again. */
    suspend fun joinStudio(teamId: Long, memberId: Long, studioKey: String): Boolean =
        teamRepository.remote.reShareTeamStudio(teamId, memberId, studioKey)
}

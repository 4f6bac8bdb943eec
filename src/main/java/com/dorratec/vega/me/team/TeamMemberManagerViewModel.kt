/*
 * Holds one team's member list and a removal selection for the member-manager screen. Members flow
 * from the repository into teamMembers; members and checkedTeamMemberAll combine that list with
 * isSelectMode and selectedIds, so a change to any of them recomputes the rows. loadMembers asks
 * the repository for the list, removeMembers calls the server, and onMembersRemoved only clears
 * the selection.
 */
package com.dorratec.vega.me.team

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.team.TeamRepository
import com.dorratec.vega.data.team.bean.TeamMember
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The members of one team (argument "teamId"): listed, or in select mode (item type 1, the
 * creator left out) picked for removal.
 */
@HiltViewModel
class TeamMemberManagerViewModel @Inject constructor(
    private val teamRepository: TeamRepository,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * A missing "teamId" falls back to 0 instead of failing.
     */
    private val teamId: Long = savedStateHandle.get<Long>("teamId") ?: 0L

    val isSelectMode = MutableStateFlow(false)
    val selectedIds = MutableStateFlow<Set<Long>>(emptySet())

    private val teamMembers: StateFlow<List<TeamMember>> = teamRepository.remote.getTeamMembers(teamId)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    val members: StateFlow<List<TeamMemberSelectUI>> =
        combine(teamMembers, isSelectMode, selectedIds) { list, selecting, selected ->
            if (selecting) {
                // Members with own == 1 are left out in select mode, so they cannot be picked;
                // e.g. members 5 (own 1), 6 and 7 with {6} selected give rows for 6 (checked) and
                // 7 (unchecked).
                list.filter { it.own != 1 }.map { TeamMemberSelectUI(it, it.userId in selected, 1) }
            } else {
                list.map { TeamMemberSelectUI(it, false, 0) }
            }
        }.stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** Whether every member but the creator is selected (the select-all text of the binding). */
    val checkedTeamMemberAll: StateFlow<Boolean> = combine(teamMembers, selectedIds) { list, selected ->
        val all = list.filter { it.own != 1 }.map { it.userId }
        // An empty removable list gives false, so select-all never shows checked for a team
        // holding only its creator.
        all.isNotEmpty() && selected.containsAll(all)
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    fun loadMembers() {
        viewModelScope.launch { teamRepository.remote.requestTeamMemberList(teamId) }
    }

    fun setSelectMode(selecting: Boolean) {
        // Entering or leaving select mode always starts from an empty selection.
        selectedIds.value = emptySet()
        isSelectMode.value = selecting
    }

    fun toggleSelection(userId: Long) {
        selectedIds.value = selectedIds.value.let { if (userId in it) it - userId else it + userId }
    }

    /** Selects every member that can be removed, or none when all are selected already. */
    fun toggleSelectAll() {
        val all = teamMembers.value.filter { it.own != 1 }.map { it.userId }.toSet()
        // E.g. removable {6, 7}: with {6} selected this selects {6, 7}, with {6, 7} it clears;
        // with no removable members the empty set is contained, so the selection clears.
        selectedIds.value = if (selectedIds.value.containsAll(all)) emptySet() else all
    }

    /**
     * Looks the selected ids up in the latest member list.
     */
    fun selectedMembers(): List<TeamMember> = teamMembers.value.filter { it.userId in selectedIds.value }

    suspend fun removeMembers(userIds: LongArray): Boolean = teamRepository.remote.removeTeamMembers(teamId, userIds)

    fun onMembersRemoved() {
        selectedIds.value = emptySet()
    }
}

package com.dorratec.vega.studio

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.R
import com.dorratec.vega.data.studio.StudioStore
import com.dorratec.vega.data.studio.bean.ShareTeam
import com.dorratec.vega.data.studio.bean.Studio
import app.core.AppContextHolder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * The studio view model the Hilt graph builds from a [StudioStore] (StudioViewModel.kt holds the
 * detail screen's twin of [StudioDetailViewModel]): the teams a studio can be shared to, for
 * ShareToTeamFragment.
 */
class StudioViewModel(private val studioRepository: StudioStore) : ViewModel() {

    /** A title row, then the teams the studio is shared to (checked), then the other teams. */
    val teams = MutableLiveData<List<ShareTeam>>()

    /** A team whose member count ([ShareTeam.cnt]) is over [teamLimit], the members a team may have, is marked limited. */
    fun loadTeams(studioKey: String, teamLimit: Int) {
        viewModelScope.launch(Dispatchers.IO) {
            val result = runCatching { studioRepository.fetchShareTeam(studioKey).execute().body()?.data }.getOrNull()
                ?: return@launch
            val context = AppContextHolder.getInstance().context
            fun section(title: Int, list: List<ShareTeam>, checked: Boolean) = if (list.isEmpty()) emptyList() else
                listOf(ShareTeam(-title.toLong(), context.getString(title), 0, 0.0, false, false, itemType = 0)) +
                    list.map { it.copy(checked = checked, limited = !checked && it.cnt > teamLimit, itemType = 1) }
            teams.postValue(
                section(R.string.share_team_sharing, result.sharing.orEmpty(), true) +
                    section(R.string.share_team_can_share, result.canshare.orEmpty(), false)
            )
        }
    }

    fun checkedTeams(): List<ShareTeam>? = teams.value?.filter { it.itemType == 1 && it.checked }

    /** Shares the studio to exactly the given teams; true on success. */
    suspend fun share(studio: Studio, teamIds: List<Long>): Boolean = studioRepository.shareStudioToTeam(studio.key, teamIds)
}

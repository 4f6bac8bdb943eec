package app.team

import androidx.paging.PagingData
import com.dorratec.vega.data.team.bean.Team
import com.dorratec.vega.data.team.bean.TeamInvite
import kotlinx.coroutines.flow.Flow

/**
 * 团队仓库: the team screens reach the server and the cached tables through [remote].
 */
class TeamRepository(val remote: TeamDataSource) {

    fun invitePagingFlow(team: Team): Flow<PagingData<TeamInvite>> = remote.getTeamInvites(team)

    suspend fun clearTeamData() {
        remote.clearAllData()
    }
}

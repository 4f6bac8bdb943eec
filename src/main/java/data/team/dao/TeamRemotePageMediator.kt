/*
 * Fills the local team table from the paged team API as a Paging RemoteMediator, loading either
 * the user's own teams or all teams depending on mineOnly. Each load picks a page number, fetches
 * that page, stamps every team with it, and writes the batch in one Room transaction. The same
 * flag selects both the endpoint and the rows a refresh deletes.
 */
package data.team.dao

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.dorratec.vega.data.team.api.TeamApi
import app.core.AppContextHolder
import app.data.db.toNetworkResultFlow
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.team.bean.Team
import kotlinx.coroutines.flow.first
import logging.AppLogger

@OptIn(ExperimentalPagingApi::class)
class TeamRemotePageMediator(
    private val teamApi: TeamApi,
    private val database: AppDatabase,
    private val mineOnly: Boolean,
) : RemoteMediator<Int, Team>() {

    private val teamDao = database.getTeamDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Team>,
    ): MediatorResult {
        if (NetworkUtils.isNetworkAvailable(AppContextHolder.instance.context).not()) {
            AppLogger.logger.debug("isNetworkUnavailable")
            // Offline, paging ends successfully and only cached teams are shown.
            return MediatorResult.Success(true)
        }
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // Teams are only extended forward from page 1.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                val lastItem = teamDao.getLatest()
                    ?: return MediatorResult.Success(true)
                lastItem.page + 1
            }
        }
        val teamList = mutableListOf<Team>()
        // A failed request ends the load with an error and keeps the cached teams.
        toNetworkResultFlow(
            if (mineOnly) teamApi.getMyTeams(
                page = page,
                pageSize = state.config.pageSize,
            ) else teamApi.getTeams(
                page = page,
                pageSize = state.config.pageSize,
            )
        ).first()
            .let { result ->
                if (!result.isSuccessful) {
                    return MediatorResult.Error(Throwable(result.data?.errmsg))
                }
                teamList += result.data?.data?.map {
                    // Stamping the current page is what lets a later append compute the next one.
                    it.copy(page = page)
                }.orEmpty()
            }

        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                // Deletion is keyed on the same mineOnly flag that chose the endpoint, and runs in
                // the same transaction as the insert.
                teamDao.deleteByOwned(mineOnly)
            }

            if (teamList.isNotEmpty()) {
                teamDao.insertAllIgnore(teamList)
            }
            AppLogger.logger.info("page=$page, teamList.size=${teamList.size}, loadType=$loadType，isEmpty=${teamList.isEmpty()}，endReach=${teamList.size < state.config.pageSize}")
        }
        // A batch shorter than the requested size ends paging; an empty batch also ends it, since
        // 0 is below any positive page size.
        return MediatorResult.Success(endOfPaginationReached = teamList.size < state.config.pageSize)
    }
}

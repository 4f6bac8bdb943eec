/*
 * Fills the local team-message table from the paged team-message API as a Paging RemoteMediator.
 * Each load picks a page number, fetches that page, turns the response rows into TeamMessage
 * entities stamped with that page, and writes them in one Room transaction. The stored page stamp
 * is what the next append reads to work out which page follows.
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
import com.dorratec.vega.data.team.bean.TeamMessage
import kotlinx.coroutines.flow.first
import logging.AppLogger

@OptIn(ExperimentalPagingApi::class)
class TeamMessageRemotePageMediator(
    private val teamApi: TeamApi,
    private val database: AppDatabase,
    private val pageSize: Int,
) : RemoteMediator<Int, TeamMessage>() {

    private val messageDao = database.getTeamMessageDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, TeamMessage>,
    ): MediatorResult {
        // With no network the mediator reports success with the end reached, so paging shows only
        // cached rows instead of an error.
        if (NetworkUtils.isNetworkAvailable(AppContextHolder.instance.context).not()) {
            return MediatorResult.Success(true)
        }
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            // Messages are only extended forward; nothing is fetched before page 1.
            LoadType.PREPEND -> return MediatorResult.Success(true)
            LoadType.APPEND -> {
                // An empty table leaves nothing to append to, so paging stops; otherwise a stored
                // row stamped page 3 leads to fetching page 4.
                val lastItem = messageDao.getLatest()
                    ?: return MediatorResult.Success(true)
                lastItem.page + 1
            }
        }
        val response = toNetworkResultFlow(
            teamApi.getTeamMessages(
                page = page,
                pageSize = state.config.pageSize,
            )
        ).first()
        if (!response.isSuccessful) {
            return MediatorResult.Error(Throwable(response.data?.errmsg))
        }
        val teamMessageList = mutableListOf<TeamMessage>()
        // A missing body or list becomes an empty list, which ends pagination below.
        teamMessageList += response.data?.data?.map { teamMessage ->
            TeamMessage(
                id = teamMessage.id,
                type = teamMessage.type,
                title = teamMessage.title,
                content = teamMessage.content,
                createAt = teamMessage.createAt,
                status = teamMessage.status,
                team_id = teamMessage.team_id,
                x = teamMessage.x,
                y = teamMessage.y,
                read = teamMessage.read,
                page = page
            )
        }.orEmpty()
        // Clearing on refresh and inserting commit together in one transaction.
        database.withTransaction {
            if (loadType == LoadType.REFRESH) {
                messageDao.deleteAll()
            }
            if (teamMessageList.isNotEmpty()) {
                messageDao.insertAllIgnore(teamMessageList)
            }
            AppLogger.logger.info("page=$page, teamMessageList.size=${teamMessageList.size}, loadType=$loadType")
        }
        // The end test uses the constructor pageSize, not the request size: with pageSize 20, a
        // batch of 15 rows ends paging.
        return MediatorResult.Success(endOfPaginationReached = teamMessageList.isEmpty() || teamMessageList.size < pageSize)
    }
}

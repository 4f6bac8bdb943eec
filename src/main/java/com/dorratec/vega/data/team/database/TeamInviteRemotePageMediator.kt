/*
 * Keeps a local Room table of a team's invites filled from the remote API, one page at a time, for
 * Paging. For each load, it picks a page number, fetches that page, stamps each invite with its
 * page and overall position, and writes the batch in one transaction. APPEND reads the stored page
 * field back to choose the next page, so REFRESH clears the table before writing page 1.
 */
package com.dorratec.vega.data.team.database

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import logging.AppLogger
import com.dorratec.common.util.NetworkUtils
import app.core.AppContextHolder
import app.data.db.toNetworkResultFlow
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.team.api.TeamApi
import com.dorratec.vega.data.team.bean.TeamInvite
import kotlinx.coroutines.flow.singleOrNull

@OptIn(ExperimentalPagingApi::class)
class TeamInviteRemotePageMediator(
    private val teamId: Long,
    private val teamApi: TeamApi,
    private val database: AppDatabase,
    private val pageSize: Int
) : RemoteMediator<Int, TeamInvite>() {
    private val inviteDao = database.getTeamInviteDao()

    override suspend fun load(
        loadType: LoadType, state: PagingState<Int, TeamInvite>
    ): MediatorResult {
        // Offline, it reports the end of pagination rather than an error, so only already stored
        // invites are shown.
        if (!NetworkUtils.isNetworkConnected(AppContextHolder.instance.context)) {
            return MediatorResult.Success(true)
        }

        val page = when (loadType) {
            LoadType.REFRESH -> 1 // 刷新时总是从第一页开始.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // The next page is one past the page stored on the invite getLatest returns; an
                // empty table stops appending.
                val lastTeamInvite = inviteDao.getLatest() ?: return MediatorResult.Success(
                    endOfPaginationReached = true
                )
                lastTeamInvite.page + 1
            }
        }

        // 获取远端数据，处理成本地记录.

        val result = teamApi.getTeamInvites(
            teamId,
            page = page,
            page_size = state.config.pageSize
        ).toNetworkResultFlow().singleOrNull()
        // A null result from an empty flow also counts as failure, and the error message may then
        // be null.
        if (result?.isSuccessful != true) {
            return MediatorResult.Error(Throwable(result?.data?.errmsg))
        }

        // Positions run across pages: with a page size of 20, the first invite of page 3 gets
        // index 40.
        val teamInviteeList = buildList {
            result.data?.data?.mapIndexed { index, teamInvite ->
                teamInvite.copy(page = page, index = (((page - 1) * state.config.pageSize) + index))
            }?.let { addAll(it) }
        }

        // Delete and insert share one transaction, so observers never see the emptied table on its
        // own.
        database.withTransaction {
            // 刷新时删除所有记录（其实是重新获取.）.
            if (loadType == LoadType.REFRESH) {
                inviteDao.deleteAll()
            }
            // 插入远端数据，冲突需要忽略.
            if (teamInviteeList.isNotEmpty()) {
                inviteDao.insertAllIgnore(teamInviteeList)
            }
            AppLogger.d("page=$page, teamInviteeList.size=${teamInviteeList.size}, loadType=$loadType")
        }

        // 判断是否还有下一页.
        val endOfPaginationReached = teamInviteeList.isEmpty() or (teamInviteeList.size < pageSize)
        return MediatorResult.Success(endOfPaginationReached)

    }
}

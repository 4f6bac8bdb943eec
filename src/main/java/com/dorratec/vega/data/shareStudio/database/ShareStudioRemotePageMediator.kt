/*
 * Fills the local Room studio table from the remote share-studio list so a Paging source can read
 * it. A refresh fetches page 1 and clears old rows first. An append asks getLatestStudio for the
 * newest stored row and requests the page after it. A prepend stops at once. Each fetched studio
 * is stamped with its page number before the rows are written in one transaction. Paging ends when
 * a response brings fewer than pageSize items.
 */
package com.dorratec.vega.data.shareStudio.database

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.dorratec.common.util.NetworkUtils
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.shareStudio.ShareStudioApi
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.studio.database.StudioDao
import app.core.AppContextHolder
import kotlinx.coroutines.flow.first
import logging.AppLogger
import app.data.db.toNetworkResultFlow

@OptIn(ExperimentalPagingApi::class)
 class ShareStudioRemotePageMediator(private val shareStudioApi: ShareStudioApi,val shareStudioDao: StudioDao,private val database: AppDatabase,
                                     private val pageSize :Int
):RemoteMediator<Int, Studio>(){
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Studio>
    ): MediatorResult {

        // When offline, this returns success without ending pagination, so paging is not put into
        // an error state and can ask again later.
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
            AppLogger.d("isNetworkAvailable")
            return MediatorResult.Success(endOfPaginationReached = false)
        }

        var page = 1
        when (loadType) {

            /**
             * 刷新
             */
            LoadType.REFRESH -> {
                page = 1
            }

            /**
             * 向前翻页
             */
            LoadType.PREPEND -> {
                // 本页面不用向前翻页加载数据
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            /**
             * 向后翻页，加载新页面。
             */
            LoadType.APPEND -> {
                // 查询最后一个数据
                val lastData = shareStudioDao.getLatestStudio()
                // With nothing stored yet, this returns without fetching. Otherwise, if the newest
                // row has page 3, the request is for page 4.
                if(lastData==null){
                    return MediatorResult.Success(endOfPaginationReached = false)
                }
                // 获取下一页
                page = lastData.page+1
            }
        }

        // Only the first value emitted by the result flow is used.
        val result = toNetworkResultFlow(shareStudioApi.loadShareStudioList(page, state.config.pageSize)).first()
        if (result == null || !result.isSuccessful) {
            return MediatorResult.Error(Throwable(result.data?.errmsg))
        }
        val shareStudioList = mutableListOf<Studio>()
        // The page number is copied into each row because the next APPEND works out the page to
        // load from the stored row's page.
        result.data?.data?.forEach { studio ->
            shareStudioList.add(studio.copy(page = page))
        }

        // 数据库处理事务：
        // 1：刷新时删除旧数据;
        // 2：保存网络数据到数据库;
        database.withTransaction {
            // The delete runs in the same transaction as the insert, so readers never see an empty
            // table between the two steps.
            if (loadType == LoadType.REFRESH) {
                shareStudioDao.deleteCustomStudios()
            }

            if (shareStudioList.isNotEmpty()) {
                AppLogger.i("page=$page, shareStudioList.size=${shareStudioList.size}, loadType=$loadType")
                shareStudioDao.insertAllIgnore(shareStudioList)
            }
        }
        // With pageSize 20, a page of 20 items keeps paging going. A page of 12 or 0 items ends
        // it.
        return MediatorResult.Success(
            endOfPaginationReached = shareStudioList.isEmpty() || shareStudioList.size < pageSize
        )

       }
    }

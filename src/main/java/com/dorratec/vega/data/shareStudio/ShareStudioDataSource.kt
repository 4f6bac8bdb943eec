/*
 * Wraps the share-studio network calls. Each suspend method builds a request, passes the API call
 * to toNetworkResultFlow, and reads only the first emitted result with firstOrNull. It then
 * reduces that result to a Boolean or a response code. The paged studio list works differently: it
 * combines a Room paging source from StudioDao with a remote mediator that gets the API, the DAO,
 * the database and the page size. The class holds no state beyond its injected dependencies, so
 * its methods need no call order.
 */
package com.dorratec.vega.data.shareStudio

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.google.gson.Gson
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.data.shareStudio.bean.request.QuitTemporaryShareRequest
import com.dorratec.vega.data.shareStudio.bean.request.ShareJoinRequest
import com.dorratec.vega.data.shareStudio.database.ShareStudioRemotePageMediator
import com.dorratec.vega.data.studio.bean.CloseShareTeamRequest
import com.dorratec.vega.data.studio.bean.ShareStudioSortInfo
import com.dorratec.vega.data.studio.bean.ShareStudioSortRequest
import com.dorratec.vega.data.studio.bean.Studio
import com.dorratec.vega.data.studio.database.StudioDao
import app.data.db.toNetworkResultFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.firstOrNull
import javax.inject.Inject
import logging.AppLogger
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.ArrayList
import java.util.HashMap

class ShareStudioDataSource @Inject constructor(
    private val shareStudioApi: ShareStudioApi,
    private val shareStudioDao: StudioDao,
    private val db: AppDatabase
) {

    /**
     * 加入临时分享
     */
    suspend fun joinTemporaryShareByCode(shareCode: Int): Int? {
        val flow = toNetworkResultFlow(
            shareStudioApi.joinTemporaryShareByCode(
                ShareJoinRequest(shareCode)
            )
        )
        // Success maps to 0 and a failure to its responseCode, so a failed result carrying 403
        // returns 403. A flow that completes without emitting returns null, so callers must tell
        // null apart from 0.
        return flow.firstOrNull()?.let {
            if (it.isSuccessful) {
                0
            } else {
                it.responseCode
            }
        }
    }

    /**
     * 加载分享团队列表
     */
    @OptIn(ExperimentalPagingApi::class)
    fun loadShareStudioList(): Flow<PagingData<Studio>> {
        AppLogger.log("loadShareStudioList")
        // Room serves the list from the database, while the mediator fills it page by page. The
        // page size 50 is passed both to PagingConfig and to the mediator, so changing one without
        // the other makes them disagree. initialKey 1 means page numbering starts at 1. Paging
        // calls the factory again for a fresh source each time the data is invalidated.
        return Pager(
            config = PagingConfig(pageSize = 50),
            initialKey = 1,
            remoteMediator = ShareStudioRemotePageMediator(shareStudioApi,shareStudioDao, db , 50),
            pagingSourceFactory = { shareStudioDao.getStudioPagingSource()}
        ).flow
    }

    /**
     * 退出分享
     */
    suspend fun quitShare(shareCode: String) : Boolean {
       val flow =  toNetworkResultFlow(
            shareStudioApi.quitShare(
                QuitTemporaryShareRequest(shareCode)
            )
        )
        // If the flow emits nothing, this returns false, the same as a failed call. The team and
        // temporary quit methods below follow the same rule.
        return flow.firstOrNull()?.let {
           it.isSuccessful
        } ?: false
    }

    /**
     * 退出团队分享
     */
    suspend fun quitTeamShare(shareCode: String, teamId: Long): Boolean {
        val flow =  toNetworkResultFlow(
            shareStudioApi.quitTeamShare(
                CloseShareTeamRequest(shareCode, teamId)
            )
        )
        return flow.firstOrNull()?.let {
            it.isSuccessful
        } ?: false
    }

    /**
     * 退出临时分享
     */
    suspend fun quitTemporaryShare(shareCode: String) : Boolean {
        val flow =  toNetworkResultFlow(
            shareStudioApi.quitTemporaryShare(
                QuitTemporaryShareRequest(shareCode)
            )
        )
        return flow.firstOrNull()?.let {
            it.isSuccessful
        } ?: false
    }


    /**
     * 分享团队排序接口
     */
    suspend fun sortShareStudio(studio: Studio, afterTeam: Studio?, beforTeam: Studio?): Boolean {
        // A missing neighbour is sent as id 0 and sort 0.0. For example, a null beforTeam sends
        // preid 0 and presort 0.0, while nxtid and nxtsort still come from afterTeam.
        val request = ShareStudioSortRequest(
            shareid = studio.id,
            nxtid = afterTeam?.id ?: 0L,
            nxtsort = afterTeam?.sort ?: 0.0,
            preid = beforTeam?.id ?: 0L,
            presort = beforTeam?.sort ?: 0.0
        )

        val flow =  toNetworkResultFlow(
            shareStudioApi.sortShareStudio(
                request
            )
        )

        return flow.firstOrNull()?.let {
            it.isSuccessful
        } ?: false

    }

    /**
     * 分享团队排序接口
     */
    suspend fun sortShareStudioById(orderMap: HashMap<Long, Double>): Boolean {
        // Each map entry becomes one ShareStudioSortInfo pairing the studio id with its sort
        // value. The order follows HashMap iteration, which is unspecified. An empty map
        // serializes to an empty JSON array.
        val list = ArrayList<ShareStudioSortInfo>()

        for (entry in orderMap.entries) {
            list.add(ShareStudioSortInfo(entry.key, entry.value))
        }

        val gson = Gson()
        val json = gson.toJson(list)
        // The list is sent as a raw JSON body with an application/json media type.
        val requestBody = json.toRequestBody("application/json".toMediaType())

        val flow =  toNetworkResultFlow(
            shareStudioApi.sortShareStudioById(
                requestBody
            )
        )

        return flow.firstOrNull()?.let {
            it.isSuccessful
        } ?: false
    }


}

/*
 * Pass-through layer in which each method delegates directly to ShareStudioDataSource, with no
 * caching, mapping or state of its own. Results keep the data source's meaning: a Boolean is false
 * on failure or when no result arrives. A join returns 0 on success, the response code on failure,
 * and null when nothing is emitted.
 */
package com.dorratec.vega.data.shareStudio

import androidx.paging.PagingData
import com.dorratec.vega.data.studio.bean.Studio
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import java.util.HashMap

class ShareStudioRepository @Inject constructor(private val shareStudioDataSource: ShareStudioDataSource) {

    /**
     * 获取分享团队列表
     */
    fun getShareStudioList(): Flow<PagingData<Studio>> {
        return shareStudioDataSource.loadShareStudioList()
    }

    /**
     * 加入临时分享
     */
    suspend fun joinTemporaryShareByCode(shareCode: Int): Int? {
        return shareStudioDataSource.joinTemporaryShareByCode(shareCode)
    }

    /**
     * 退出分享
     */
    suspend fun quitShare(shareCode: String) : Boolean {
        return shareStudioDataSource.quitShare(shareCode)
    }

    /**
     * 退出临时分享
     */
    suspend fun quitTemporaryShare(shareCode: String) : Boolean {
        return shareStudioDataSource.quitTemporaryShare(shareCode)
    }
    /**
     * 按ID排序接口
     */
    suspend fun sortShareStudioById(orderMap : HashMap<Long, Double>) : Boolean {
        return shareStudioDataSource.sortShareStudioById(orderMap)
    }

}

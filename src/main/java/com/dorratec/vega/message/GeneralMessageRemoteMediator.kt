/*
 * Fills the Room notice table page by page from the server for Paging. REFRESH fetches page 1 and,
 * in one transaction, replaces the stored notices; APPEND fetches the page after the stored one;
 * PREPEND always ends at once. With no network, every load reports the end of pagination without
 * touching the database.
 */
package com.dorratec.vega.message

import app.account.AccountRepository
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction
import com.dorratec.common.util.NetworkUtils
import com.dorratec.common.util.TimeUtil as TimeUtils
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.me.language.Language
import app.core.AppContextHolder
import app.message.GeneralMessageEntity
import app.message.MessageApi
import app.message.MessageDao
import java.io.IOException
import retrofit2.HttpException

/**
 * Paging mediator for notices, as PersonalMessageRemoteMediator: each page of the notice type is
 * fetched from the server and stored in Room with its page number, which drives the next APPEND.
 */
@OptIn(ExperimentalPagingApi::class)
class GeneralMessageRemoteMediator(
    private val messageApi: MessageApi,
    private val db: AppDatabase
) : RemoteMediator<Int, GeneralMessageEntity>() {
    private val messageDao: MessageDao = db.getMessageDao()

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, GeneralMessageEntity>
    ): MediatorResult {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            // With nothing stored there is no page to follow, so APPEND stops; e.g. a latest
            // stored page of 3 fetches page 4.
            LoadType.APPEND -> (messageDao.getLatestGeneralMessage()
                ?: return MediatorResult.Success(endOfPaginationReached = true)).page + 1
        }
        val data = try {
            messageApi.fetchGeneralMessages(
                MessageType.GENERAL.serverName,
                page,
                state.config.pageSize,
                AccountRepository.getInstance().userToken,
                Language.current().toString()
            )
        } catch (e: IOException) {
            // Network and HTTP failures become Error results; other exception types propagate out
            // of load.
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
        val messages = data.messageList.map {
            GeneralMessageEntity(
                messageId = it.id,
                title = it.title,
                content = it.content,
                date = TimeUtils.getTimeZoneDescribeDetail(it.date),
                unread = it.read == 0,
                page = page
            )
        }
        db.withTransaction {
            // Clearing in the same transaction as the save keeps observers from seeing an empty
            // table between the two steps.
            if (loadType == LoadType.REFRESH) {
                messageDao.clearGeneralMessages()
            }
            messageDao.saveGeneralMessages(messages)
        }
        // Only an empty page ends pagination; a short but non-empty page does not, so one more
        // APPEND runs and receives the empty page.
        return MediatorResult.Success(data.messageList.isEmpty())
    }
}

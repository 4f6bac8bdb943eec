/*
 * A RemoteMediator that fills the local personal-message table from the server, one page at a
 * time. Each load picks a page number: 1 on refresh, the last saved page plus one on append, and
 * nothing on prepend. It then fetches that page with the user's token and current language and
 * maps each message to an entity tagged with its page. The entities are written in one
 * transaction, and a refresh clears the table first.
 */
package com.dorratec.vega.message

import app.account.AccountRepository
import android.text.TextUtils
import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.paging.RemoteMediator.MediatorResult
import androidx.room.withTransaction
import com.dorratec.common.util.NetworkUtils
import com.dorratec.common.util.TimeUtil as TimeUtils
import com.dorratec.vega.data.base.AppDatabase
import com.dorratec.vega.me.language.Language
import app.core.AppContextHolder
import app.message.MessageApi
import app.message.MessageDao
import java.io.IOException
import retrofit2.HttpException
import app.message.PersonalMessageEntity

@OptIn(ExperimentalPagingApi::class)
class PersonalMessageRemoteMediator(
    private val messageApi: MessageApi,
    private val db: AppDatabase
) : RemoteMediator<Int, PersonalMessageEntity>() {
    private val messageDao: MessageDao = db.getMessageDao()

    /**
     * Only the exact string "2" gives ACCOUNT_INVALID, while a null or any other punishType gives
     * _ACCOUNT_BANS. Unknown types become an empty string.
     */
    private fun convertViolationType(type: String, punishType: String?): String {
        return when (type) {
            "punish_notice" -> if (TextUtils.equals(punishType, "2"))
                "ACCOUNT_INVALID"
            else
                "_ACCOUNT_BANS"

            "person_info_approval_notice" -> "PROFILE_VIOLATION"

            "repeal_approval_notice" -> "PROFILE_VIOLATION_REPEAL"

            else -> ""
        }
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, PersonalMessageEntity>
    ): MediatorResult {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getInstance().context)) {
            // 当网络不可用时，不插入任何数据，返回成功状态表示无数据
            return MediatorResult.Success(endOfPaginationReached = true)
        }
        val page = when (loadType) {
            LoadType.REFRESH -> 1
            LoadType.PREPEND -> {
                return MediatorResult.Success(endOfPaginationReached = true)
            }

            LoadType.APPEND -> {
                // If the saved page is 3, the next request is for page 4. An empty table ends
                // paging.
                val lastItem = messageDao.getLatestPersonalMessage()
                    ?: return MediatorResult.Success(endOfPaginationReached = true)

                lastItem.page + 1
            }
        }

        val data = try {
            messageApi.fetchPersonalMessages(
                MessageType.PERSONAL.serverName,
                page,
                state.config.pageSize,
                AccountRepository.getInstance().userToken,
                Language.current().toString()
            )
        } catch (e: IOException) {
            // Only network and HTTP failures become Error results, and other exceptions propagate.
            return MediatorResult.Error(e)
        } catch (e: HttpException) {
            return MediatorResult.Error(e)
        }
        val messages = data.messageList.map {
            PersonalMessageEntity(
                messageId = it.id,
                type = convertViolationType(it.type, it.punishType),
                date = TimeUtils.getTimeZoneDescribeDetail(it.date),
                violationDate = it.violationDate,
                violationReason = it.violationReason,
                restoreDate = it.restoreDate,
                page = page
            )
        }
        // Clearing and inserting in one transaction keeps readers from seeing an empty table in
        // between.
        db.withTransaction {
            if (loadType == LoadType.REFRESH) {
                messageDao.clearPersonalMessages()
            }
            messageDao.savePersonalMessages(messages)
        }

        // Only an empty page ends pagination, so a short page still leads to one more append.
        return MediatorResult.Success(data.messageList.isEmpty())
    }
}

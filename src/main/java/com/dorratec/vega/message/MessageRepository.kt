package com.dorratec.vega.message

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import app.message.GeneralMessageEntity
import app.message.MessageApi
import app.message.MessageDao
import app.account.AccountRepository
import app.message.MessageUnreadEntity
import app.message.PersonalMessageEntity
import com.dorratec.vega.data.base.AppDatabase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * 消息仓库: personal notices and notices are paged from the server into the cache, and both are
 * dropped when the user signs out.
 */
class MessageRepository(
    val messageApi: MessageApi,
    private val db: AppDatabase,
    @JvmField val messageDao: MessageDao
) {

    @OptIn(ExperimentalPagingApi::class)
    @Suppress("UNCHECKED_CAST")
    fun personalMessages(): Flow<PagingData<PersonalMessageEntity>> = Pager(
        config = PagingConfig(pageSize = 20),
        remoteMediator = PersonalMessageRemoteMediator(messageApi, db),
        pagingSourceFactory = MessageRepositoryFirstSupplier(this) as () -> PagingSource<Int, PersonalMessageEntity>
    ).flow

    @OptIn(ExperimentalPagingApi::class)
    @Suppress("UNCHECKED_CAST")
    fun generalMessages(): Flow<PagingData<GeneralMessageEntity>> = Pager(
        config = PagingConfig(pageSize = 20),
        remoteMediator = GeneralMessageRemoteMediator(messageApi, db),
        pagingSourceFactory = MessageRepositorySecondSupplier(this) as () -> PagingSource<Int, GeneralMessageEntity>
    ).flow

    suspend fun clearCachedMessages() {
        messageDao.clearPersonalMessages()
        messageDao.clearGeneralMessages()
    }
}

/** MessageViewModel.setMessagesRead: the signed-in user's unread count of the type drops to 0. */
fun MessageRepository.launchSetMessagesRead(scope: CoroutineScope, type: MessageType) =
    scope.launch(Dispatchers.IO) {
        val userId = AccountRepository.getInstance().userId
        val unread = messageDao.getUnread(userId) ?: MessageUnreadEntity(userId, 0, 0)
        if (type == MessageType.PERSONAL) unread.personalCount = 0 else unread.generalCount = 0
        messageDao.saveUnread(unread)
    }

/**
 * MessageViewModel.setMessageRead: the server marks the message (messageId) read, since each refresh
 * refills the cache from its flag; the cached general message (row id) is stored as read.
 */
fun MessageRepository.launchSetMessageRead(scope: CoroutineScope, type: MessageType, id: Long, messageId: Long) =
    scope.launch(Dispatchers.IO) {
        runCatching { messageApi.setMessageRead(type.serverName, messageId, AccountRepository.getInstance().userToken) }
        if (type == MessageType.GENERAL) {
            val message = messageDao.getGeneralMessage(id)
            message.unread = false
            messageDao.saveGeneralMessage(message)
        }
    }

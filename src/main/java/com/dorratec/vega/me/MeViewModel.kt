/*
 * Supplies the "me" screen with account state, user info and app cache size. Account state comes
 * from the light account repository as LiveData. The login and offline flags are derived from it
 * by equality checks. Cache handling takes two steps: loadCacheFiles measures two storage
 * directories, publishes the total and remembers those directories. clearCache then deletes
 * exactly the remembered directories and resets the size to zero.
 */
package com.dorratec.vega.me

import app.account.AccountRepository
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.common.util.FileOps
import com.dorratec.vega.data.account.LightAccountRepository
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.message.MessageRepository
import com.dorratec.vega.util.AppStorage
import dagger.hilt.android.lifecycle.HiltViewModel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.map

@HiltViewModel
class MeViewModel @Inject constructor(
    private val lightAccountRepository: LightAccountRepository,
    mAccountRepository: AccountRepository,
    private val messageRepository: MessageRepository,
    val storage: AppStorage,
) : ViewModel(){

    /**
     * 用户账号状态
     */
    val accountStateLiveData = lightAccountRepository.stateFlow().asLiveData()

    /**
     * 用户登录状态
     */
    val loggedInLiveData = accountStateLiveData.map { it == AccountState.LOGIN }

    /**
     * 用户离线状态
     */
    val offlineLiveData = accountStateLiveData.map { it == AccountState.OFFLINE_ED }

    /**
     * Runs during construction, after the state fields above are set. A refresh is requested only
     * when the account repository already reports a login, and null is passed as its argument.
     */
    init{
        if(mAccountRepository.isLoggedIn){
            mAccountRepository.refreshUserInfo(null)
        }
    }

    /**
     * 用户信息
     */
    val userInfoLiveData: LiveData<UserInfo> = mAccountRepository.loginUserInfo

    /**
     * 缓存大小信息数据流
     */
    val cacheSizeFlow = MutableStateFlow(0L)

    //-------------------------- 对外方法-------开始-------------------------->

    /**
     * 获得离线账户剩余时间
     */
    fun getRemainingTime(): Long = lightAccountRepository.offlineExpire - System.currentTimeMillis()

    /**
     * The mapped LiveData holds no value until one has been computed, so this falls back to false
     * in that case.
     */
    fun isOffline(): Boolean = offlineLiveData.value ?: false

    /**
     * 判断是否处于登录状态
     */
    fun isLoggedIn(): Boolean = loggedInLiveData.value ?: false
    /**
     * 清空App缓存
     */
    suspend fun clearCache() {
        // 清除缓存消息
        messageRepository.clearCachedMessages()

        // 删除缓存文件
        cacheFiles.forEach(FileOps::deleteRecursively)
        // Emptying the list means a second clearCache without a new load deletes nothing.
        cacheFiles.clear()
        // Publishes zero directly rather than measuring the directories again.
        cacheSizeFlow.emit(0)
    }

    /**
     * Filled only by loadCacheFiles. It stays empty until then, so calling clearCache before a
     * load removes no files.
     */
    private var cacheFiles: MutableList<File> = mutableListOf()

    /**
     * 加载缓存文件信息
     */
    suspend fun loadCacheFiles() {
        // Only these two directories are counted and later deleted; createDirs false does not
        // create them.
        val files = mutableListOf<File>()
        files.add(storage.getAppDir(createDirs = false))
        files.add(storage.getImageCacheDir(createDirs = false))

        // Example: directory sizes of 3000 and 500 give an emitted total of 3500.
        var cacheSize = 0L
        files.forEach { cacheSize += FileOps.getFileSize(it) }
        cacheSizeFlow.emit(cacheSize)

        // Stored after the size is emitted, so clearCache deletes the same directories that were
        // counted.
        this.cacheFiles = files
    }
    //-------------------------- 对外方法-------结束--------------------------<

}

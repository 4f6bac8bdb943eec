/*
 * Gives the shared-studio screen one place to read account state, page through the shared studio
 * list and send share actions to the repository. Account reads go to LightAccountUseCase on every
 * access, and the getters return fresh values rather than cached ones. The paging flow is built
 * only on first use and cached in viewModelScope, so every collector shares one upstream load that
 * lasts as long as the ViewModel. The suspend methods pass their arguments straight to
 * ShareStudioRepository.
 */
package com.dorratec.vega.studio.share

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.cachedIn
import com.dorratec.vega.data.account.LightAccountUseCase
import com.dorratec.vega.data.account.bean.AccountState
import com.dorratec.vega.data.shareStudio.ShareStudioRepository
import com.dorratec.vega.util.SingleEventLiveData
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.HashMap
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * 共享棚
 */
@HiltViewModel
class ShareStudioViewModel @Inject constructor(
    val repository: ShareStudioRepository,
    private val accountUseCase: LightAccountUseCase
) : ViewModel() {
    /**
     * It has no replay and no buffer, so a value emitted while nobody collects is dropped, and
     * emit suspends until every current collector has taken the value.
     */
    val events: MutableSharedFlow<Int> = MutableSharedFlow()
    val loading = SingleEventLiveData<Boolean>()

    val accountStateFlow get() = accountUseCase.getAccountStateFlow()

    /**
     * This is a snapshot taken at the time of the call, while accountStateFlow gives the live
     * stream.
     */
    val accountState get() = accountUseCase.getAccountState()

    /**
     * The lazy block makes every read of studioPages return this same cached flow, so collecting
     * it again does not reload the list.
     */
    private val pagingFlow by lazy {
        repository.getShareStudioList().cachedIn(viewModelScope)
    }

    val studioPages get() = pagingFlow

    val sortWeights = HashMap<Long, Double>()
    /**
     * LiveData.value must be set on the main thread.
     */
    fun showLoading() {
        loading.value = true
    }

    fun isLoggedIn() = accountUseCase.accountRepository.isLoggedIn()

    fun isOffline() = accountState == AccountState.OFFLINE_ED

    fun isVisitor() = accountState == AccountState.VISITOR

    suspend fun sortShareStudioById(id: HashMap<Long, Double>) =
        repository.sortShareStudioById(id)

    suspend fun joinTemporaryShare(
        code: String,
    ): Int? {
        // toInt throws NumberFormatException for codes that are not plain digits or that fall
        // outside Int range, so a code such as "123456" is sent as 123456 but "12a4" never reaches
        // the repository.
        return repository.joinTemporaryShareByCode(code.toInt())
    }

    @Deprecated("已废弃")
    suspend fun quitTemporaryShare(code: String) = repository.quitTemporaryShare(code)


    suspend fun quitShare(id: String) = repository.quitShare(id)

}

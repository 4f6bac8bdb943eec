package com.dorratec.vega.me.prime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AccountRepository
import com.dorratec.accountcore.data.database.model.UserInfo
import com.dorratec.vega.data.prime.PrimeManager
import com.dorratec.vega.data.prime.bean.PrimeBenefits
import com.dorratec.vega.data.prime.bean.PrimeConfigResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The Prime+ page and the will-expire dialog: each benefit with its ordinary and Prime+ value from
 * the Prime configuration, the user's Prime state and the signed-in user.
 */
@HiltViewModel
class PrimeBenefitsViewModel @Inject constructor(
    private val primeRepository: PrimeManager,
    private val accountRepository: AccountRepository,
) : ViewModel() {

    /** Each benefit with the values of the configuration. */
    val benefitsData: Flow<List<PrimeBenefitsItemUi>> = primeRepository.primeConfigFlow.map(::itemsOf)

    /** The rows of the Prime+ page: the benefits, the last one in the footer layout (false). */
    val benefits: Flow<List<Pair<Boolean, PrimeBenefitsItemUi>>> = benefitsData.map { items ->
        items.mapIndexed { index, item -> (index < items.lastIndex) to item }
    }

    val primeState = MutableStateFlow(PrimeStatusUi(primeRepository.getSavedPrimeInfo(null)))

    val userInfo: UserInfo get() = accountRepository.userInfo ?: UserInfo()

    init {
        viewModelScope.launch {
            primeRepository.observePrimeState().collect { primeState.value = PrimeStatusUi(it.second) }
        }
        viewModelScope.launch { primeRepository.fetchPrimeConfig() }
    }

    private fun itemsOf(config: PrimeConfigResult): List<PrimeBenefitsItemUi> {
        val ordinary = config.data.ordinary
        val prime = config.data.prime
        return listOf(
            PrimeBenefitsItemUi(PrimeBenefits.CLOUD, ordinary.cloudSize.toInt(), prime.cloudSize.toInt()),
            PrimeBenefitsItemUi(PrimeBenefits.TEAM_NUMBER, ordinary.teamsCount, prime.teamsCount),
            PrimeBenefitsItemUi(PrimeBenefits.TEAM_PEOPLE, ordinary.teamMembers, prime.teamMembers),
        )
    }
}

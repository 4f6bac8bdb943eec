package com.dorratec.vega.me.prime

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.prime.PrimeManager
import com.dorratec.vega.data.prime.bean.CloudRequest
import com.dorratec.vega.data.prime.bean.CloudUseStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The cloud space page: the space the user has and uses, whether scenes, presets and effects sync
 * to the cloud (switched with updateRequest), and clearing the chosen kinds (cloudRequest while
 * editing).
 */
@HiltViewModel
class PrimeCloudViewModel @Inject constructor(
    private val primeRepository: PrimeManager,
) : ViewModel() {

    /** The cloud space of Prime+, in MB. */
    val limitSize: Flow<Float> = primeRepository.primeConfigFlow.map { it.data.prime.cloudSize }

    /** The user's cloud space, in MB. */
    val totalSize: StateFlow<Float> = primeRepository.observePrimeProgress()
        .stateIn(viewModelScope, SharingStarted.Eagerly, primeRepository.primeProgress)

    val useStatus: StateFlow<CloudUseStatus?> = primeRepository.observeCloudUseStatus()
        .stateIn(viewModelScope, SharingStarted.Eagerly, primeRepository.cloudUseStatus)

    val isOverLimit: StateFlow<Boolean> = combine(useStatus, totalSize) { status, total ->
        status != null && status.usedSpace > total
    }.stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val isEditing = MutableStateFlow(false)

    /** The kinds chosen for clearing (1: chosen). */
    val cloudRequest = MutableStateFlow(CloudRequest(0, 0, 0))

    /** Whether the Prime card shows (PrimeCloudBinding): while the user is not Prime. */
    val showPrimeCard = MutableStateFlow(!primeRepository.isPrimeActive)

    fun refresh() {
        viewModelScope.launch {
            primeRepository.fetchPrimeConfig()
            primeRepository.fetchCloudUseStatus()
            showPrimeCard.value = !primeRepository.isPrimeActive
        }
    }

    /** Switches the cloud sync of each kind (1: on). */
    fun updateRequest(request: CloudRequest) {
        viewModelScope.launch { primeRepository.requestCloudUse(request) }
    }

    /** Clears the chosen kinds from the cloud; true when the server did, then the usage is read again. */
    suspend fun clearCloud(): Boolean {
        val cleared = primeRepository.submitCloudRequest(cloudRequest.value) ?: false
        if (cleared) {
            primeRepository.fetchCloudUseStatus()
            showPrimeCard.value = !primeRepository.isPrimeActive
        }
        return cleared
    }
}

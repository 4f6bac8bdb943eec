/*
 * Chooses the splash start page and tracks three flags. Each flag is a replay-1 shared flow, so
 * its Boolean getter can read the latest value synchronously. isAllAgree becomes true only when
 * all three are true. The model also exposes a policy-change LiveData and a text id mapped from
 * the gate state.
 */
package com.dorratec.vega

import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.dorratec.vega.data.studio.DeviceRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import main.MainRepository

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val repository: MainRepository,
    private val deviceRepository: DeviceRepository
) : ViewModel() {

    private val _guideShown = MutableSharedFlow<Boolean>(replay = 1)
    val guideShown: SharedFlow<Boolean> get() = _guideShown

    // Last emitted value, false while nothing was emitted yet
    val isGuideShown: Boolean
        get() = _guideShown.replayCache.firstOrNull() ?: false

    private val _privacyAccepted = MutableSharedFlow<Boolean>(replay = 1)
    val privacyAccepted: SharedFlow<Boolean> get() = _privacyAccepted

    val isPrivacyAccepted: Boolean
        get() = _privacyAccepted.replayCache.firstOrNull() ?: false

    private val _mainReady = MutableSharedFlow<Boolean>(replay = 1)
    val mainReady: SharedFlow<Boolean> get() = _mainReady

    val isMainReady: Boolean
        get() = _mainReady.replayCache.firstOrNull() ?: false

    /**
     * Property initializers run in declaration order, so the three flows above already exist when
     * the MAIN branch emits into them. If the guide was shown but privacy was not agreed, the page
     * is PRIVACY and no flag is emitted, so the getters stay false.
     */
    val page = if (!repository.isGuideShowed()) {
        Page.GUIDE
    } else if (!repository.isPrivacyAgreed()) {
        Page.PRIVACY
    } else {
        setGuideShown(true)
        setPrivacyAccepted(true)
        setMainReady(true)
        Page.MAIN
    }

    /**
     * combine emits only after all three flows have a value; until then the state stays false. The
     * replayed values emitted while computing page are picked up here.
     */
    private val _isAllAgree = combine(_guideShown, _privacyAccepted, _mainReady) { g, p, m -> g && p && m }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)
    val isAllAgree: StateFlow<Boolean> get() = _isAllAgree

    /**
     * This only writes to the repository and emits no flag, so isAllAgree changes only through the
     * set methods.
     */
    fun acceptPrivacy() {
        repository.agreePrivacy()
        repository.setPrivacyAgreed(true)
    }

    fun finishGuide() {
        repository.markGuideShowed()
    }

    /**
     * Emits true only when both flows are true, and repeated values are dropped. The
     * Long.MAX_VALUE timeout keeps the upstream collected after the last observer goes inactive.
     */
    val isPolicyChanged = combine(repository.showedPrivacyFlow(), repository.privacyChangedFlow) { isShowedPrivacy, isPrivacyChanged ->
        isShowedPrivacy && isPrivacyChanged
    }.distinctUntilChanged().asLiveData(timeoutInMs = Long.MAX_VALUE)

    // Text shown for the gate state 1, 2 or 3; no text for any other state
    val textResId: StateFlow<Int?> = FlowStateGate.readonlyStateFlow
        .map { gateState ->
            when (gateState) {
                1 -> R.string.gate_disabled_text
                2 -> R.string.gate_free_trial_text
                3 -> R.string.gate_degraded_text
                else -> null
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    fun syncDevices() {
        deviceRepository.sync()
    }

    fun setGuideShown(shown: Boolean) {
        _guideShown.tryEmit(shown)
    }

    fun setPrivacyAccepted(accepted: Boolean) {
        _privacyAccepted.tryEmit(accepted)
    }

    fun setMainReady(ready: Boolean) {
        _mainReady.tryEmit(ready)
    }

    enum class Page {
        GUIDE,
        PRIVACY,
        MAIN
    }
}

/*
 * Exposes update checks to the UI as one-shot events. The repository's success callback feeds
 * versionInfo and its error callback feeds errorState. Ignoring a version and installing an APK
 * are passed on to the repository and InstallUtils.
 */
package com.dorratec.vega.update

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import com.dorratec.common.util.InstallUtils
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel
import livedata.SingleLiveEvent
import javax.inject.Inject

@HiltViewModel
class UpdateViewModel @Inject constructor(
        application: Application, private val updateRepository: UpdateRepository
) : AndroidViewModel(application) {

    private val _versionInfo = SingleLiveEvent<VersionInfo>()
    val versionInfo: LiveData<VersionInfo> get() = _versionInfo
    private val _errorState = SingleLiveEvent<Boolean>()
    val errorState: LiveData<Boolean> get() = _errorState
    /**
     * Set once by checkUpdateOnce and never cleared, so each ViewModel instance starts at most one
     * automatic check.
     */
    private var isChecking = false

    /**
     * Calls made directly here bypass the isChecking guard.
     */
    fun checkUpdate(respectIgnored: Boolean) {
        updateRepository.checkForUpdate(
                respectIgnored,
                { _versionInfo.setValue(it) },
                { _errorState.setValue(true) })
    }

    fun checkUpdateOnce() {
        if (isChecking) return
        isChecking = true
        checkUpdate(true)
    }

    fun ignoreVersion(versionName: String) {
        // Runs in viewModelScope, so the write is cancelled if the ViewModel is cleared first.
        viewModelScope.launch {
            updateRepository.ignoreVersion(versionName)
        }
    }

    fun installApk(dir: String, apkPath: String) {
        InstallUtils.installApk(getApplication(), dir, apkPath)
    }
}

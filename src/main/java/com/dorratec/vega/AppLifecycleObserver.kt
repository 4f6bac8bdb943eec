/*
 * Reports lifecycle events of the owner it is registered with. Resume, pause and stop go to the
 * state tracker, and start and stop go to the stats reporter. On stop, a coroutine reads the
 * stored privacy flag, sets the user id only if that flag is true, and then reports the stop.
 */
package com.dorratec.vega

import app.account.AccountRepository
import app.statelog.AppStateTracker
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorratec.vega.util.DataStoreUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import stats.StatsReporter

object AppLifecycleObserver : DefaultLifecycleObserver {
    /**
     * Reads the "privacy_showed" key on the IO dispatcher, so the DataStore read stays off the
     * calling thread.
     */
    private suspend fun isPrivacyAgreed(): Boolean {
        return withContext(Dispatchers.IO) {
            DataStoreUtils.getBoolean(
                "privacy_showed"
            )
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        StatsReporter.getInstance().onAppStart("yyb")
    }

    override fun onResume(owner: LifecycleOwner) {
        AppStateTracker.getInstance().onAppResumed()
    }

    override fun onPause(owner: LifecycleOwner) {
        AppStateTracker.getInstance().onAppPaused()
    }

    override fun onStop(owner: LifecycleOwner) {
        AppStateTracker.getInstance().onAppStopped()
        // This runs in the owner's lifecycleScope after onStop returns, and the user id is always
        // set before the stop is reported.
        owner.lifecycleScope.launch {
            if (isPrivacyAgreed()) {
                StatsReporter.getInstance().setUserId(AccountRepository.getInstance().getUserId())
            }
            StatsReporter.getInstance().onAppStop()
        }
    }
}

// Stand-in for the third-party app-statistics SDK (app start and stop, with the install channel
// and the signed-in user; AppLifecycleObserver). Its service can't be had here: this keeps the
// session state and logs it, and sends nothing.
package stats

import android.util.Log

class StatsReporter private constructor() {

    var channel: String? = null
        private set

    var userId: Int? = null
        private set

    var started = false
        private set

    fun onAppStart(channel: String) {
        this.channel = channel
        started = true
        Log.d(TAG, "app start, channel $channel")
    }

    fun setUserId(userId: Int) {
        this.userId = userId
    }

    fun onAppStop() {
        started = false
        Log.d(TAG, "app stop, user $userId")
    }

    companion object {
        private const val TAG = "StatsReporter"
        private val instance = StatsReporter()

        @JvmStatic
        fun getInstance(): StatsReporter = instance
    }
}

package com.dorratec.common.util

import timeutil.timestamp

/** Dates as the logs that go to the backend write them. */
object DateUtils {
    /** Now, in the form the usage and event logs store ("yyyy-MM-dd HH:mm:ss"). */
    @JvmStatic
    fun getCurrentTime(): String = System.currentTimeMillis().timestamp
}

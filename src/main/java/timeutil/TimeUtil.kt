package timeutil

import platform.FirmwareDataSource

/** This moment as the text an event log stores (the format EventLog.startTime and EventEntity use). */
val Long.timestamp: String
    get() = FirmwareDataSource.formatTime(this)

package com.dorratec.vega.regulate.rentaren

import android.content.Context
import com.dorratec.vega.R
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds

/** Formats [millis] as a zero-padded "mm:ss" string. */
fun formatElapsed(millis: Long): String {
    // Whole minutes are not capped at 59, so 125000 ms gives 2 min 5 s ("02:05") and 6000000 ms
    // gives "100:00".
    val minutes = millis / 1.minutes.inWholeMilliseconds
    val seconds = (millis % 1.minutes.inWholeMilliseconds) / 1.seconds.inWholeMilliseconds
    return (if (minutes > 9) "" else "0") + minutes +
        ':' + (if (seconds > 9) "" else "0") + seconds
}

/** Shows the elapsed time in record mode, a fixed label otherwise. */
fun recordTimeText(context: Context, recordMode: RecordMode, value: Long) : String {
    // Any mode other than RECORD shows the fixed label and ignores value.
    return when (recordMode) {
        RecordMode.RECORD -> formatElapsed(value)
        else -> context.getString(R.string.record_time)
    }
}

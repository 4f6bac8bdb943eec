/*
 * Formats epoch milliseconds as dates, in the default time zone, and as zero-padded durations
 * using Apache Commons Lang patterns. For example, 65000 ms with "mm:ss" gives "01:05".
 */
package com.dorratec.vega.util

import org.apache.commons.lang3.time.DurationFormatUtils
import org.apache.commons.lang3.time.FastDateFormat

fun formatDate(time: Long, format : String): String =
    FastDateFormat.getInstance(format).format(time)

fun formatDuration(time: Long ,format : String): String = DurationFormatUtils.formatDuration(time, format, true)

/** The functions above, called as DateUtils.x(...). */
object DateUtils {
    @JvmStatic
    fun formatDate(time: Long, format: String): String = com.dorratec.vega.util.formatDate(time, format)
}

package com.dorratec.vega.me.prime

/**
 * Cloud sizes of CloudServiceFragment. The sizes are megabytes: the Prime cloud quota is compared
 * with ORDINARY_CLOUD/PLUS_CLOUD (50/200 MB) and the low-space tip shows under 5 of them.
 */
fun Float?.formatSize() = formatMegabytesOrDefault(this)

fun Float.formatSizeValue() = formatMegabytes(this)

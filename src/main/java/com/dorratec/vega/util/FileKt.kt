/*
 * trimmedBeforeDot strips from the last dot onward and then trims; the resolve functions build a
 * child File under this directory.
 */
package com.dorratec.vega.util

import java.io.File

fun String.trimmedBeforeDot(): String {
    val dotIndex = lastIndexOf(".")
    // "  a.tar.gz " gives "a.tar"; with no dot the whole string is only trimmed of characters up
    // to space.
    return if (dotIndex == -1) trim { it <= ' ' }
    else substring(0, dotIndex).trim { it <= ' ' }
}

fun File.resolveFile(file: File): File {
    return File(this, file.path)
}

fun File.resolvePath(file: String): File {
    return File(this, file)
}

/*
 * Null-tolerant Boolean checks where null counts as neither true nor false, so both return false.
 */
package app.flow.extension

fun Boolean?.isTrue(): Boolean {

    if (this==null) return false
    else if (this) return true
    else return false
}

fun Boolean?.isFalse(): Boolean {
    if (this == null) return false
    if (this) return false
    else return true
}

package extensions

/** The value, or 0 when there is none. */
fun Int?.orZero(): Int = this ?: 0

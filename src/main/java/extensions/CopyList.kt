package extensions

/** A new list holding the same items, so later changes to the source list leave it as it is. */
fun <T> List<T>.copyList(): List<T> = toList()

package app.util

import java.util.Collections

/** A read-only copy of the map that later changes to this map don't reach; iteration order is kept. */
fun <K, V> Map<K, V>.immutableCopy(): Map<K, V> = when (size) {
    0 -> emptyMap()
    else -> Collections.unmodifiableMap(LinkedHashMap(this))
}

package com.dorratec.vega.data.upgrade

/**
 * Null input gives null, and an empty map gives an empty map; keys sharing a value collect
 * together.
 */
fun <A, B> Map<A, B>?.groupKeysByValue(): Map<B, List<A>>? {
    // Each value maps to the list of keys that pointed to it, in the map's iteration order
    return this?.toList()?.groupBy({ it.second }, { it.first })
}

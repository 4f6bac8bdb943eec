/*
 * Orders two items by comparing the keys the selector picks, with null keys sorting first.
 */
package com.dorratec.vega.util

class KeyComparator<T>(
    private val selector: (T) -> Comparable<*>?):
    Comparator<T>{

    override fun compare(a: T, b: T): Int {

        return compareValues(selector(a), selector(b))
    }
}

/*
 * Merges two collections of keyed records, letting the later update time win. mergeByKey checks
 * each item of the second collection against the first. mergeLatestSorted keeps the newest record
 * per key from both collections and sorts them. getCombinedIndex places a record as if the second
 * collection's keys followed the first's.
 */
package com.dorratec.vega.util

object MergeUtil {
    fun <T> mergeByKey(
        collection1: Collection<T>,
        collection2: Collection<T>,
        getKey: T.() -> String,
        getLastUpdateTime: T.() -> Long
    ): Collection<T> {
        val list = mutableListOf<T>()


        // Only collection2 items drive the loop, so keys found only in collection1 are dropped.
        for (sub in collection2) {
            val got = collection1.firstOrNull { it.getKey() == sub.getKey() }
            if (got == null) {
                list.add(sub)
            } else if (sub == null || got == sub) {
                // unchanged entries are left out of the result
            } else {
                if (sub.getLastUpdateTime() > got.getLastUpdateTime()) {
                    list.add(sub)
                } else {
                    list.add(got)
                }
            }
        }

        return list
    }

    fun <T> mergeLatestSorted(
        collection1: Collection<T>,
        collection2: Collection<T>,
        getKey: T.() -> String,
        getLastUpdateTime: T.() -> Long,
        getSort: T.() -> Long
    ): Collection<T> {
        if (collection1 == collection2) {
            return collection1
        }
        val merge = collection1.toMutableList()
        merge.addAll(collection2)
        // On equal update times reduce keeps the later item, which is the collection2 copy.
        val associateBy = merge.groupBy(getKey).map { entry ->
            entry.value.reduce { acc, next -> if (acc.getLastUpdateTime() > next.getLastUpdateTime()) acc else next }
        }.sortedBy(getSort)
        return associateBy
    }

    fun<T> getCombinedIndex(data:T, collection1: Collection<T>, collection2: Collection<T>, getKey: T.() -> String):Long{
        val keys1 = collection1.map { it.getKey() }
        val keys2 = collection2.map { it.getKey() }

        var idx = keys1.indexOf(data.getKey())

        // Example: collection1 has three keys and the key sits at index 1 of collection2, so the
        // result is 4.
        if (idx == -1) {
            idx = (keys2.indexOf(data.getKey())+keys1.size)
        }

        return idx.toLong()
    }
}

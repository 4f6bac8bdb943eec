/*
 * Copies lists and checks whether two nullable collections hold the same elements, where two nulls
 * match and one null does not.
 */
package app.flow.extension

fun <E> copyToArrayList(list: List<E>): ArrayList<E> {
    return ArrayList(list)
}

fun <E> containsAllElements(collection: Collection<E>?, collection2: Collection<E>?): Boolean {

    if (collection == collection2) return true

    if (collection == null && collection2 == null) {
        return true
    }

    if (collection == null || collection2 == null) {
        return false
    }

    // Equal size plus containsAll ignores how often each element occurs, e.g. [a, a, b] and [a, b,
    // b] both have size 3 and contain each other, so they match.
    if (collection.size != collection2.size) {
        return false;
    }

    return collection.containsAll(collection2);
}

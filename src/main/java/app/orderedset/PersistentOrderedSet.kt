/*
 * An immutable set that keeps insertion order as a doubly linked chain stored inside a persistent
 * hash map. Each element maps to its OrderedSetLinks, and first and last mark the ends of the
 * chain. A single add or remove returns a new set in which only the touched entries are rewritten,
 * while bulk operations run through PersistentOrderedSetBuilder and build. Iteration starts at
 * first and follows the links.
 */
package app.orderedset

import kotlinx.collections.immutable.internal.EndOfChain
import kotlinx.collections.immutable.PersistentSet
import persistent.collections.PersistentHashMap

// Keeps insertion order by storing, for every element, links to its neighbours in the map.
class PersistentOrderedSet<E> internal constructor(internal val first: Any?, internal val last: Any?,
                                                   map: PersistentHashMap<E, OrderedSetLinks>) : AbstractSet<E>(), PersistentSet<E> {
    override val size: Int
      get() = map.size

    internal val map = map

    override fun iterator(): Iterator<E> = OrderedSetIterator(first, map)

    override fun contains(element: E): Boolean = map.containsKey(element)

    override fun add(element: E): PersistentSet<E> {
        // Re-adding an element that is already present returns this same instance, so its position
        // in the order is kept.
        if (element in map)
            return this
        // An empty set holds EndOfChain at both ends, so the first element added becomes both
        // first and last.
        if (isEmpty())
            return PersistentOrderedSet(
                    first = element,
                    last = element,
                    map = map.withEntry(element, OrderedSetLinks()))
        // Appending rewrites two entries: the old last gets a next link, and the new element
        // points back to it. For a, b adding c, b.next becomes c and c.previous is b; last becomes
        // c while first stays a.
        return PersistentOrderedSet(
                first = first,
                last = element,
                map = map
                        .withEntry(last as E, map[last as E]!!.withNext(element))
                        .withEntry(element, OrderedSetLinks(last)))
    }

    override fun addAll(elements: Collection<E>): PersistentSet<E> =
            builder().apply { addAll(elements) }.build()

    override fun remove(element: E): PersistentSet<E> {
        val links = map[element] ?: return this
        var newAreaData = map.withoutKey(element)
        if (links.hasPrevious())
            newAreaData = newAreaData.withEntry(links.previous as E,
                    newAreaData[links.previous as E]!!.withNext(links.next))
        if (links.hasNext())
            newAreaData = newAreaData.withEntry(links.next as E,
                    newAreaData[links.next as E]!!.withPrevious(links.previous))
        // For a, b, c, removing b links a to c and keeps both ends. Removing a moves first to b,
        // and removing c moves last to b.
        val newFirst = if (links.hasPrevious()) first else links.next
        val newLast = if (links.hasNext()) last else links.previous
        return PersistentOrderedSet(newFirst, newLast, newAreaData)
    }

    override fun removeAll(elements: Collection<E>): PersistentSet<E> =
            builder().apply { removeAll(elements) }.build()

    override fun retainAll(elements: Collection<E>): PersistentSet<E> =
            builder().apply { retainAll(elements) }.build()

    /**
     * Returns the shared empty instance rather than building a new set.
     */
    override fun clear(): PersistentSet<E> = empty()

    override fun builder(): PersistentSet.Builder<E> = PersistentOrderedSetBuilder(this)

    // Drops every element for which the predicate returns true.
    override fun filter(predicate: (E) -> Boolean): PersistentSet<E> =
            builder().apply { removeAll(predicate) }.build()

    companion object {
        // EndOfChain stands in for the missing first and last element of an empty set.
        private val Empty: PersistentOrderedSet<Any?> =
                PersistentOrderedSet(EndOfChain, EndOfChain, PersistentHashMap.emptyOf())

        @Suppress("UNCHECKED_CAST")
        fun <E> empty(): PersistentSet<E> = Empty as PersistentSet<E>
    }
}

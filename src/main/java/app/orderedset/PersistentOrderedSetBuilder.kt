/*
 * The mutable form of PersistentOrderedSet: it copies the ends and a map builder, relinks
 * neighbours in place on add and remove, and build wraps the result in a new set. If map.build
 * returns the very map the set was made from, build returns that original set unchanged. After a
 * change, build stores the new set, so a repeated build returns the same instance.
 */
package app.orderedset

import kotlinx.collections.immutable.internal.EndOfChain
import kotlinx.collections.immutable.PersistentSet
class PersistentOrderedSetBuilder<E>(private var original: PersistentOrderedSet<E>) : AbstractMutableSet<E>(), PersistentSet.Builder<E> {
    internal var first = original.first
    private var last = original.last
    internal val map = original.map.newBuilder()

    override fun build(): PersistentSet<E> {
        val newMap = map.build()
        if (newMap !== original.map)
            original = PersistentOrderedSet(first, last, newMap)
        return original
    }

    override fun add(element: E): Boolean {
        if (element in map)
            return false
        if (isEmpty()) {
            first = element
            last = element
            map[element] = OrderedSetLinks()
        } else {
            // The old last must be updated and used as the new element's previous link before last
            // moves on to the element.
            map[last as E] = map[last as E]!!.withNext(element)
            map[element] = OrderedSetLinks(last)
            last = element
        }
        return true
    }

    override fun clear() {
        map.clear()
        // Both ends go back to EndOfChain, the same state as the shared empty set.
        first = EndOfChain
        last = first
    }

    override fun contains(element: E): Boolean = element in map

    override val size: Int
        get() = map.superSize()

    override fun iterator(): MutableIterator<E> = BuilderIterator(this)

    override fun remove(element: E): Boolean {
        val links = map.remove(element) ?: return false
        if (links.hasPrevious())
            map[links.previous as E] = map[links.previous as E]!!.withNext(links.next)
        else
            first = links.next
        if (links.hasNext())
            map[links.next as E] = map[links.next as E]!!.withPrevious(links.previous)
        else
            last = links.previous
        return true
    }
}

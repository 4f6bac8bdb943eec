/*
 * Walks a builder's elements in insertion order through OrderedSetIterator and adds single-element
 * removal. Each call to next compares the map's modCount with the value saved at creation or at
 * the last remove, and throws ConcurrentModificationException on a mismatch.
 */
package app.orderedset

import java.util.ConcurrentModificationException

internal class BuilderIterator<E>(private val builder: PersistentOrderedSetBuilder<E>) :
        OrderedSetIterator<E>(builder.first, builder.map), MutableIterator<E> {
    private var lastReturned: E? = null
    private var canRemove = false
    private var expectedModCount = builder.map.modCount

    override fun next(): E {
        checkForComodification()
        return super.next().also {
            lastReturned = it
            canRemove = true
        }
    }

    override fun remove() {
        checkCanRemove()
        builder.remove(lastReturned)
        lastReturned = null
        canRemove = false
        // Resyncing here stops this iterator's own removal from failing the next check, and the
        // size decrement keeps the inherited count in step.
        expectedModCount = builder.map.modCount
        --size
    }

    private fun checkForComodification() {
        if (builder.map.modCount != expectedModCount)
            throw ConcurrentModificationException()
    }

    private fun checkCanRemove() {
        if (!canRemove)
            throw IllegalStateException()
    }
}

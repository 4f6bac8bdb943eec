/*
 * Mutable iterator over a builder's trie that walks a path of per-level node iterators. next
 * checks the builder's modCount against the value recorded at creation or after this iterator's
 * own changes, and it remembers the key it returned. remove and putWhileIterating change the
 * builder and then rebuild the path to the upcoming key from the new root, because the change may
 * have replaced nodes along the old path.
 */
package persistent.collections

open class PersistentHashMapIterator<K, V, T>(
    private val builder: PersistentHashMapBuilder<K, V>,
    path: Array<TrieIterator<K, V, T>>
) : PersistentHashMapBaseIterator<K, V, T>(
    builder.root,
    path
), MutableIterator<T> {
    private var canRemove = false
    private var expectedModCount = builder.modCount

    private fun checkForComodification() {
        if (builder.modCount != expectedModCount) {
            throw ConcurrentModificationException()
        }
    }

    fun checkCanRemove() {
        if (!canRemove) {
            throw IllegalStateException()
        }
    }

    fun putWhileIterating(key: K,value: V) {
        // An absent key is ignored, so this call only replaces the values of keys already present.
        if (key !in builder) {
            return
        }
        if (hasNext()) {
            val prevKey = nextKey()
            builder.put(key, value)
            resetPath(prevKey.hashCode(), builder.root, prevKey, 0)
        } else {
            builder.put(key, value)
        }
        expectedModCount = builder.modCount
    }

    private var lastKey: K? = null
    override fun next(): T {
        checkForComodification()
        lastKey = nextKey()
        canRemove = true
        return super.next()
    }

    override fun remove() {
        checkCanRemove()
        if (hasNext()) {
            val prevKey = nextKey()
            builder.remove(lastKey)
            resetPath(prevKey.hashCode(), builder.root, prevKey, 0)
        } else {
            builder.remove(lastKey)
        }
        lastKey = null
        // Clearing canRemove makes a second remove without a new next call throw
        // IllegalStateException.
        canRemove = false
        expectedModCount = builder.modCount
    }

    fun resetPath(hash: Int, rootNode: DeviceDataSource<*, *>, element: K, pathIndex: Int) {
        // 每层消耗 5 位哈希；超过 30 位时为冲突节点，按键逐个查找
        val shift = pathIndex * 5
        if (shift > 30) {
            val iterator = path[pathIndex]
            iterator.reset(rootNode.buffer, rootNode.buffer.size, 0)
            while (path[pathIndex].key() != element) path[pathIndex].moveToNextKey()
            index = pathIndex
            return
        }
        val positionMask = 1 shl segment(hash, shift)
        if (rootNode.isEntryAt(positionMask)) {
            val entryIndex = rootNode.entryIndex(positionMask)
            // The iterator's range is two buffer slots per set bitmap bit; for example, three set
            // bits give 6.
            path[pathIndex].reset(rootNode.buffer, Integer.bitCount(rootNode.bitmap) * 2, entryIndex)
            index = pathIndex
            return
        }
        val nodeIndex = rootNode.nodeIndex(positionMask)
        val node = rootNode.nodeAtIndex(nodeIndex)
        path[pathIndex].reset(rootNode.buffer, Integer.bitCount(rootNode.bitmap) * 2, nodeIndex)
        return resetPath(hash, node, element, pathIndex + 1)
    }
}

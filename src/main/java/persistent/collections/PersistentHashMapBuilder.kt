/*
 * Mutable builder over a persistent map's trie, starting from that map's root and size. Its writes
 * call node operations that receive this builder, and those operations report back by updating
 * size and pendingValue. build returns the original map while the root is still the same object;
 * otherwise it makes a new map and replaces the ownership token.
 */
package persistent.collections

open class PersistentHashMapBuilder<K, V>(private var map: PersistentHashMap<K, V>) :
    AbstractMutableMap<K, V>(), PersistentMap.Builder<K, V> {
    var ownership: OwnershipToken = OwnershipToken()
        internal set
    var root: DeviceDataSource<K, V> = map.root
        internal set
    /**
     * Every size change bumps modCount, which iterators compare against to detect changes.
     */
    override var size: Int = map.mapSize
        set(value) {
            field = value
            modCount++
        }
    var modCount = 0
        internal set
    var pendingValue: V? = null
        internal set

    override fun get(key: K): V? = root.get(key.hashCode(), key,0)

    override fun containsKey(key: K): Boolean = root.containsKey(key.hashCode(), key, 0)

    override val entries: MutableSet<MutableMap.MutableEntry<K, V>>
        get() {
            return PersistentEntriesSet(this)
        }

    override val keys: MutableSet<K>
        get() {
            return PersistentKeysSet(this)
        }

    override val values: MutableCollection<V>
        get() {
            return PersistentValuesCollection(this)
        }

    override fun remove(key: K): V? {
        // Cleared first so that, when the key is absent, null is returned rather than a value left
        // over from an earlier call.
        pendingValue = null
        val operationResult = root.removeKey(key.hashCode(), key, 0,this)
        root = operationResult ?: DeviceDataSource.EMPTY_NODE
        return pendingValue
    }

    override fun remove(key: K, value: V): Boolean {
        val oldSize = size
        val newNode = root.removeEntry(key.hashCode(), key, value, 0, this)
        root = newNode ?: DeviceDataSource.EMPTY_NODE
        // Returns true only when the node call changed size, that is, when the pair was found and
        // removed.
        return oldSize != size
    }

    override fun clear() {
        root = DeviceDataSource.EMPTY_NODE
        size = 0
    }

    override fun put(key: K, value: V): V? {
        pendingValue = null
        root = root.put(key.hashCode(), key, value, 0, this)
        return pendingValue
    }

    override fun build(): PersistentHashMap<K, V> {
        val _root = root
        // Identity check: an untouched root keeps returning the same map instance.
        map = if (_root === map.root) {
            map
        } else {
            // 重置所有权令牌，使之后对此构建器的更改不会影响已产生的映射
            ownership = OwnershipToken()
            PersistentHashMap(root, size)
        }

        return map
    }


    override fun putAll(from: Map<out K, V>) {
        val fromPersistentMap = from as? PersistentHashMap<K, V> ?: (from as? PersistentHashMapBuilder<K, V>)?.build()
        if (fromPersistentMap != null) {
            // 来源是持久化映射时，直接合并两者的节点，并统计重复的键
            val intersectionCounter = IntersectionCounter()
            val oldSize = size
            root = root.putAll(fromPersistentMap.root, 0, intersectionCounter, this)
            // Duplicate keys are counted once. For example, 3 entries plus a 4-entry map sharing 1
            // key gives 3 + 4 − 1 = 6.
            val newSize = oldSize + fromPersistentMap.mapSize - intersectionCounter.count
            if (oldSize != newSize) size = newSize
            return
        }
        super.putAll(from)
    }
}

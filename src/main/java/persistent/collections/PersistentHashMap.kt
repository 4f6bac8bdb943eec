/*
 * Immutable hash map backed by a trie whose root node and entry count are fixed when the map is
 * constructed. Lookups pass the key's hash, the key and level 0 to the root node. put and remove
 * ask the root for a changed node and wrap it in a new map, or return this map when nothing
 * changed. Bulk changes go through a builder seeded with this map, and the entry, key and value
 * views wrap this map.
 */
package persistent.collections

import app.alias.DerivedMarker

open class PersistentHashMap<K, V>(
    val root: DeviceDataSource<K, V>,
    override val mapSize: Int
) : AbstractSizedMap<K, V>(),
    PersistentMap<K, V> {

    override fun get(key: K): V? = root.get(key.hashCode(), key, 0)

    override fun containsKey(key: K): Boolean = root.containsKey(key.hashCode(), key, 0)

    @DerivedMarker
    final override val entries: Set<Map.Entry<K, V>> get() = PersistentEntrySet(this)
    override val entriesView: ImmutableSet<Map.Entry<K, V>> get() = PersistentEntrySet(this)
    override val keys: ImmutableSet<K> get() = keysInternal()
    override val values: ImmutableCollection<V> get() = valuesCollection()

    private fun withEntry(key: K, value: V): PersistentHashMap<K, V > {
        // A null result from root.put returns this map unchanged. Otherwise the new node's
        // sizeDelta is added to mapSize.
        val newData = root.put(key.hashCode(), key, value, 0)
            ?: return this
        return PersistentHashMap(newData.node, mapSize + newData.sizeDelta)
    }

    private fun withoutKey(key: K): PersistentHashMap<K, V> {
        val newNode = root.removeKey(key.hashCode(), key, 0)
        // An unchanged root returns this map and a null root returns the shared empty map, so
        // mapSize drops by one only when a new, non-empty node came back.
        if (root == newNode) return this
        if (newNode == null) return emptyMap()
        return PersistentHashMap(newNode, mapSize - 1)
    }

    override fun remove(key: K, value: V): PersistentHashMap<K, V> {
        val newNode = root.removeEntry(key.hashCode(), key, value, 0)
        if (root == newNode) return this
        if (newNode == null) return emptyMap()
        return PersistentHashMap(newNode, mapSize - 1)
    }

    override fun put(
        key: K,
        value: V
    ): PersistentHashMap<K, V> {
        return withEntry(key, value)
    }

    override fun remove(key: K): PersistentHashMap<K, V> {
        return withoutKey(key)
    }

    override fun putAll(m: Map<out K, V>): PersistentMap<K, V> {
        // Copies m into a builder seeded with this map and builds once, rather than making one
        // intermediate map per entry.
        val builder = builder()
        builder.putAll(m)
        return builder.build()
    }

    override fun builder(): PersistentHashMapBuilder<K, V> {
        return newBuilder()
    }

    override fun clear(): PersistentMap<K, V> {
        return emptyMap()
    }

    companion object {
        /**
         * emptyMap casts this single instance to whatever key and value types are asked for.
         */
        internal val EMPTY: PersistentHashMap<Any?, Any?> =
            PersistentHashMap(DeviceDataSource.EMPTY_NODE, 0)

        @Suppress("UNCHECKED_CAST")
        fun <K, V> emptyMap(): PersistentHashMap<K, V> = EMPTY as PersistentHashMap<K, V>

    }

    private fun valuesCollection(): ImmutableCollection<V> {
        return PersistentValues(this)
    }

    private fun newBuilder(): PersistentHashMapBuilder<K, V> {
        return PersistentHashMapBuilder(this)
    }

    fun entriesInternal(): ImmutableSet<Map.Entry<K, V>> {
        return PersistentEntrySet(this)
    }

    private fun keysInternal(): ImmutableSet<K> {
        return PersistentKeySet(this)
    }

}

/*
 * Read-only key-value pair that equals any Map.Entry with an equal key and value. Its hash XORs
 * both hash codes, using 0 for null.
 */
package persistent.collections

open class ImmutableMapEntry<K, out V>(
    override val key: K,
    override val value: V
) : Map.Entry<K, V> {

    override fun equals(other: Any?): Boolean {
        if (other !is Map.Entry<*, *>) return false
        return (other.key == key && other.value == value)
    }

    override fun hashCode(): Int =
        (key?.hashCode() ?: 0).xor(value?.hashCode() ?: 0)

    override fun toString(): String = "$key=$value"
}

package collect

/** Map helpers. */
object MapUtils {
    /** One map holding the entries of both; where a key is in both, [second]'s value wins. */
    @JvmStatic
    fun <K, V> merge(first: Map<K, V>, second: Map<K, V>): Map<K, V> = LinkedHashMap(first).apply { putAll(second) }
}

package app.request

import app.util.immutableCopy

/**
 * An immutable collection of tags, keyed by their class.
 */
class Tags(
    val tags: Map<Class<*>, Any>,
) {
    /** Get the tag associated with the [type]. */
    fun <T : Any> getTag(type: Class<out T>): T? {
        // Class.cast returns null when no tag is stored and throws ClassCastException if the
        // stored value is not an instance of type.
        return type.cast(tags[type])
    }

    /** Get a tag from the reified type [T]. */
    inline fun <reified T : Any> getTag(): T? = getTag(T::class.java)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Equality and hash depend only on the map contents, so two instances with equal maps are
        // interchangeable.
        return other is Tags && tags == other.tags
    }

    override fun hashCode(): Int {
        return tags.hashCode()
    }

    override fun toString(): String {
        return "Tags(tags=$tags)"
    }

    companion object {
        /** Get an empty [Tags] instance. */
        @JvmField
        val EMPTY = Tags(emptyMap())

        @JvmStatic
        fun of(map: Map<Class<*>, Any>): Tags {
            return Tags(map.immutableCopy())
        }
    }
}

package model

/** A pair of values; effect ranges keep their start and end in it. */
data class ItemData<A, B>(val first: A, val second: B)

package model

/**
 * Two values kept together.
 */
data class ItemData<A, B>(val first: A, val second: B)

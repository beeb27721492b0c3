package z4

/**
 * One row of a list, holding the item it shows in [a].
 */
data class a_2<T>(val a: T)

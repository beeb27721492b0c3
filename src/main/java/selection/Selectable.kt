package selection

/**
 * An [item] of a pick list, with whether it is picked.
 */
data class Selectable<T>(val item: T, val selected: Boolean)

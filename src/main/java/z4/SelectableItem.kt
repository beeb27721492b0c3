package z4

/**
 * One row of a list, holding the item it shows in [item].
 */
data class SelectableItem<T>(val item: T)

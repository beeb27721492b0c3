package listdata

/**
 * One row of a paged pick list (creation's founding members and contacts): the row's value and
 * whether it is picked.
 */
data class Async<T>(val value: T, val isSelected: Boolean = false)

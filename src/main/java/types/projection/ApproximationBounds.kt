/*
 * Generic pair holding a lower and an upper bound of one type.
 */
package types.projection

data class ApproximationBounds<T>(
    val lower: T,
    val upper: T
)

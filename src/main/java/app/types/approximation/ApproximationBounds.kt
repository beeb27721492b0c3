/*
 * A generic pair of lower and upper bounds of the same type.
 */
package app.types.approximation

data class ApproximationBounds<T>(
    val lower: T,
    val upper: T
)

/*
 * Sets an index and a duration, and reports whether it is active.
 */
package media

interface MediaController {
    fun setIndex(index: Int)
    fun setDuration(duration: Long)
    fun isActive(): Boolean
}

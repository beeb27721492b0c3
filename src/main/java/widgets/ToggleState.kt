/*
 * Declares read-only enabled and visible flags with optional minimum and maximum counts.
 */
package widgets

interface ToggleState {
    val isEnabled : Boolean

    val isVisible : Boolean

    val maxCount : Int?
    val minCount : Int?
}

/*
 * Extends EventSource with enabling, dismissing and selecting by index, with an optional option.
 */
package app.events3

interface EventControl : EventSource {
    fun setEnabled(enabled: Boolean)

    fun dismiss()

    fun select(index: Int, option: Int? = null)
}

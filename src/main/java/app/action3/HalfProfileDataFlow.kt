/*
 * Two mute-related display flags, both false unless set.
 */
package app.action3

public data class HalfProfileDataFlow(
    val canShowMute: Boolean = false,
    val muted: Boolean = false,
)

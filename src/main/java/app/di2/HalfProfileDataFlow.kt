/*
 * Holds two mute-related flags, both false unless given at construction.
 */
package app.di2

data class HalfProfileDataFlow(
    val canShowMute: Boolean = false,
    val muted: Boolean = false
 )

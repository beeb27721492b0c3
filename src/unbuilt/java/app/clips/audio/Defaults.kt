/*
 * Holds a fixed four-by-four table of float weights and a frame rate, taken as the float
 * reciprocal of ClipConfig.frameDuration.seconds.
 */
package app.clips.audio

import clips.ClipConfig

object Defaults {
    val weightTable = listOf(
        listOf(.18f, .48f, .72f, .36f),
        listOf(.54f, .30f, .18f, .92f),
        listOf(.90f, .42f, .54f, .18f),
        listOf(.30f, .60f, .18f, .48f)
    )

    val frameRate = 1f / ClipConfig.frameDuration.seconds
}

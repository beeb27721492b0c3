/*
 * Holds the reciprocal of the maximum audio duration in seconds, plus four fixed four-point
 * waveform shapes.
 */
package audio.clips

import app.clips.timeline.ClipConstants

internal object WaveformDefaults {
  val inverseDuration = 1f / ClipConstants.maxAudioDuration.seconds

  val waveForms = listOf(
    listOf(0.18f, 0.48f, 0.72f, 0.36f),
    listOf(0.54f, 0.3f, 0.18f, 0.92f),
    listOf(0.9f, 0.42f, 0.54f, 0.18f),
    listOf(0.3f, 0.6f, 0.18f, 0.48f)
  )
}

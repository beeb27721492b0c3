/*
 * Holds two shared timeout durations, each set to thirty seconds.
 */
package app.clips.timeline

import java.time.Duration

object ClipConstants {
    val defaultTimeout: Duration = Duration.ofSeconds(30)
    val fallbackTimeout: Duration = Duration.ofSeconds(30)
}

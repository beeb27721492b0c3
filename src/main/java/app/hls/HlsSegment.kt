/*
 * One HLS segment whose end is start plus duration, e.g. 10s + 4s = 14s.
 */
package app.hls

import java.time.Duration

data class HlsSegment(val start: Duration, val duration: Duration, val url: String) {
    val end: Duration = start.plus(duration)
}

/*
 * Holds one shared timeout: 15 seconds, converted to 15000 milliseconds.
 */
package app.action2

import java.util.concurrent.TimeUnit

internal object ChannelTimeouts {
    val DEFAULT_TIMEOUT_MILLIS: Long = TimeUnit.SECONDS.toMillis(15L)
}

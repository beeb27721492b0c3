/*
 * Shared timeout of 15 seconds, exposed as 15000 milliseconds through a static field.
 */
package app.channel.action

import java.util.concurrent.TimeUnit

object Timeouts {
  @JvmField
  val timeoutMillis: Long = TimeUnit.SECONDS.toMillis(15)
}

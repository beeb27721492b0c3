/*
 * Holds one channel subscription's fields, where only the timestamp may be null.
 */
package app.chat.model

class ChannelSubscription(
    val channel: String,
    val pubSubOrigin: String,
    val pubSubToken: String,
    val sequence: Int,
    val generation: Int,
    val timestamp: Long?,
    val enabled: Boolean
)

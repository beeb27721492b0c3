/*
 * Immutable value bundling a channel name with its pub-sub origin and token.
 */
package app.pubsub

data class PubSubChannelData(val channel: String, val pubSubOrigin: String, val pubSubToken: String)

/*
 * Contract for a pub-sub source that is started by connect(channelData) and exposes updates and
 * isConnected.
 */
package app.pubsub

import d60.d_2

interface PubSubChannelProvider {
    val updates: d_2<ContinuationCallback>
    val isConnected: d_2<Boolean>
    fun connect(channelData: PubSubChannelData)
}

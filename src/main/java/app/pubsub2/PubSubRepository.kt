package app.pubsub2

import kotlinx.coroutines.flow.Flow

/** Defines a pub-sub repository which observes events of type [PubSubEvent]. */
public interface PubSubRepository {

    /** Observes the current state of pub-sub. */
    public fun observeState(): Flow<PubSubEvent>

    /** Observes the connection state to pub-sub. */
    public fun observeConnected(): Flow<Boolean>

    /** Connects to the pub-sub with an [channelData] to hold channel and subscription auth details. */
    public fun connect(channelData: PubSubChannelData)
}

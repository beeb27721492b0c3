package app.pubsub2

/** Defines a pub-sub repository which observes events of type [PubSubEvent]. */
public interface PubSubRepository {

    /** Observes the current state of pub-sub. */
    public fun observeState(): o40.d_2<PubSubEvent>

    /** Observes the connection state to pub-sub. */
    public fun observeConnected(): o40.d_2<Boolean>

    /** Connects to the pub-sub with an [channelData] to hold channel and subscription auth details. */
    public fun connect(channelData: PubSubChannelData)
}

package app.pubsub2

/** Holds data needed to receive events from a PubSub channel. */
public data class PubSubChannelData(
    val channel: String,

    /** The origin pub-sub URL. */
    val pubSubOrigin: String,

    /** Token used to subscribe to given [channel]. */
    val pubSubToken: String,
)

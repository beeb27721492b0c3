package search

/** Who to list in the ping sheet: people for the room [channelId] whose name holds [search]. */
data class PingRequest(val channelId: String?, val search: String)

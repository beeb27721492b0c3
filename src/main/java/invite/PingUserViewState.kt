package invite

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.airbnb.mvrx.MavericksState
import listing.Listing

data class PingUserViewState(
    val channel: LocalWithAccessChannel,

    val users: Listing = Listing.EMPTY,
    val isLoaded: Boolean = false,
    val isModeratorOfCurrentRoom: Boolean = false,
    val canPing: Boolean = false
) : MavericksState {
    /**
     * Computed at construction, so copy() with another channel recomputes it.
     */
    // waits for the channel's club room link (clubRoomLink, another version's field): val isChannelLinked: Boolean = channel.clubRoomLink != null

    /**
     * Builds the state from the channel alone, with defaults for the rest.
     */
    constructor(arg: LocalWithAccessChannel) : this(channel = arg)
}

package invite

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import s1.c0_2
import com.airbnb.mvrx.MavericksState
import v5.SelectableUser
import z4.ItemList

data class PingUserViewState(
    val channel: LocalWithAccessChannel,

    val userData: c0_2<ItemList<SelectableUser>> = c0_2.e,
    val isLoaded: Boolean = false,
    val isModeratorOfCurrentRoom: Boolean = false
) : MavericksState {
    /**
     * Computed at construction, so copy() with another channel recomputes it.
     */
    val isChannelLinked: Boolean = channel.clubRoomLink != null

    /**
     * Builds the state from the channel alone, with defaults for the rest.
     */
    constructor(arg: LocalWithAccessChannel) : this(channel = arg)
}

package invite

import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState
import users.SelectableUser
import z4.ItemList

data class PingUserViewState(
    val channel: LocalWithAccessChannel,

    val userData: PagingData<ItemList<SelectableUser>> = PagingData.empty(),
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

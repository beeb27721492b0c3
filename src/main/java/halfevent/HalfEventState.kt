package halfevent

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.lanvitia.android.data.models.local.EventInClub
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.ui.events.HalfEventArgs

/** The event sheet: the event as loaded from its args, the user's RSVP, and its room. */
data class HalfEventState(
    val args: HalfEventArgs = HalfEventArgs(),
    val event: EventInClub? = args.event,
    val isGoing: Boolean = args.event?.isRsvped ?: false,
    val hasRoom: Boolean = false,
    val canCreateRoom: Boolean = false,
    val createRoom: Async<LocalWithAccessChannel> = Uninitialized,
) : MavericksState {
    constructor(args: HalfEventArgs) : this(args = args, event = args.event)
}

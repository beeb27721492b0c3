package channelstate

import app.replay.ChannelClipsState
import app.replay.ChannelControlState
import app.replay.ChannelMetadata
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.channel.ClipsPermission

/** The room screen's control state while the room is being joined, before its control model has a state. */
object LoadingChannelState : ChannelControlState() {
    override val channel: LocalWithAccessChannel? get() = null
    override val metadata = ChannelMetadata()
    override val joined get() = false
    override val loading get() = true
    override val receivedLeaveSignal get() = false
    override val channelClipsState = ChannelClipsState(ClipsPermission.ALLOWED_FOR_ALL, false)
}

package channels

import com.lanvitia.android.data.models.local.user.SourceLocation
import viewmodel.BannerEvent

/** Join the room [channel], opened from [sourceLocation]. */
data class ChannelIdentifier(val channel: String, val sourceLocation: SourceLocation) : BannerEvent {
    companion object {
        fun create(channel: String, sourceLocation: SourceLocation) = ChannelIdentifier(channel, sourceLocation)
    }
}

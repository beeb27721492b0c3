/*
 * Holds the Mavericks state for composing a channel share message and derives character-limit
 * flags from the message length; the args constructor sets only the channel, so the message starts
 * empty.
 */
package rooms.sharing

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.user.model.UserSelf
import com.lanvitia.rooms.sharing.ShareChannelComposerArgs

data class ShareChannelComposerViewState(
    val channel: Channel,
    val message: String = "",
    val user: UserSelf? = null,
    val isLoading: Boolean = false
) : MavericksState {
    // The message may hold at most 140 characters
    val remainingCharacters
        get() = 140 - message.length

    /**
     * Near means 0 to 14 left, e.g. a 130-character message leaves 10; at 141 characters,
     * isOverLimit takes over.
     */
    val isNearLimit
        get() = remainingCharacters in 0..14

    val isOverLimit
        get() = remainingCharacters < 0

    val isWithinLimit
        get() = !isOverLimit

    val hasDescription: Boolean
        get() = !channel.name.isNullOrEmpty()

    constructor(args: ShareChannelComposerArgs) : this(
        channel = args.channel
    )
}

package expandedemoji

import com.airbnb.mvrx.MavericksState
import com.lanvitia.dralerex.ui.expanded_emoji.ExpandedEmojiArgs
import reactions.ExpandedEmoji

/** The "who reacted" sheet: the club and message it lists the reactions of, the reactions once loaded. */
data class ExpandedEmojiState(
    val clubId: Long,
    val emojiId: Long,
    val emojis: List<ExpandedEmoji> = emptyList(),
    val isLoading: Boolean = true,
) : MavericksState {
    constructor(args: ExpandedEmojiArgs) : this(clubId = args.evneBexId, emojiId = args.messageId)
}

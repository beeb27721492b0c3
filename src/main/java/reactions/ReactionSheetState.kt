/*
 * Mavericks state for the reaction sheet, holding titled emoji sections and identifiers for the
 * target message.
 */
package reactions

import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.dralerex.ui.reaction_sheet.ReactionSheetArgs

data class ReactionSheetState(
    val data: List<ReactionSheetSection>,
    val evneBexId: Long,
    val evneBexMessage: EvneBexChatMessage,
    val messageThreadId: Long?
) : MavericksState {
    /**
     * Builds the initial state from the sheet args, and the sections start as an empty list.
     */
    constructor(
        args: ReactionSheetArgs
    ) : this(
        data = emptyList(),
        evneBexId = args.evneBexId,
        evneBexMessage = args.evneBexChatMessage,
        messageThreadId = args.messageThreadId
    )
}

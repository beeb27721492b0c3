package app.backchannel.archive

import ca.ChatMessage2
import com.airbnb.mvrx.MavericksState

/**
 * The list starts empty rather than null, so callers never need a null check before rendering.
 */
data class BackchannelArchiveState(
    val archivedChatItems : List<ChatMessage2> = listOf(),
    val loading: Boolean=false
) : MavericksState

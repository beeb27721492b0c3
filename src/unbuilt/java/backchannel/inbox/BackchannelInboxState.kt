package backchannel.inbox

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.airbnb.mvrx.MavericksState
import z9.BackchannelItem

data class BackchannelInboxState(
    val chatItems: List<BackchannelItem> = listOf(),
    val requestItems: List<BackchannelItem> = listOf(),
    val loading: Boolean = false,
    val error: Boolean = false,
    val unreadRequests: Boolean = true,
    val canToggleMessageRequests: Boolean = false,
    val requestsEnabled: Boolean = false,
    val selectedTab: ChatDestination = ChatDestination.CHATS,
    val ongoingCursorRequests: MutableSet<String> = mutableSetOf()
) : MavericksState {
    /**
     * The toggle shows only when both flags are true; both default to false, so it starts hidden.
     */
    val requestsToggleVisible = canToggleMessageRequests && requestsEnabled
}

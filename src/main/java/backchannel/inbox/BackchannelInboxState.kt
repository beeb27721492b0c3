/*
 * Mavericks state for the inbox, with two item lists, loading and error flags, request settings,
 * the selected tab and a set of cursor strings.
 */
package backchannel.inbox

import com.lanvitia.pubsub.user.backchannel.models.remote.ChatDestination
import com.airbnb.mvrx.MavericksState
import ca.ChatListItem

data class BackchannelInboxState(
    val chatItems: List<ChatListItem> = listOf(),
    val requestItems: List<ChatListItem> = listOf(),
    val loading: Boolean = false,
    val error: Boolean = false,
    val unreadRequests: Boolean = true,
    val canToggleMessageRequests: Boolean = false,
    val requestsEnabled: Boolean = false,
    val selectedTab: ChatDestination = ChatDestination.CHATS,
    val ongoingCursorRequests: Set<String> = setOf()
) : MavericksState {
    /**
     * Set once when the object is built, so every copy recomputes it; it is true only when both
     * flags are true.
     */
    val requestsToggleVisible = canToggleMessageRequests && requestsEnabled
}

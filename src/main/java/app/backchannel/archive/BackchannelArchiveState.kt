/*
 * Mavericks state holding archived chat list items and whether a load is running.
 */
package app.backchannel.archive

import ca.ChatListItem
import com.airbnb.mvrx.MavericksState

data class BackchannelArchiveState(
    val archivedChatItems : List<ChatListItem> = listOf(),
    val loading: Boolean=false
) : MavericksState

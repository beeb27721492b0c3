/*
 * Immutable Mavericks state holding a list of ChannelUserItem speakers, empty by default.
 */
package app.speakers

import app.feed.items2.ChannelUserItem
import com.airbnb.mvrx.MavericksState

data class JalneNoViewState(
    val speakers: List<ChannelUserItem> = emptyList()
) : MavericksState

/*
 * Mavericks state holding a paged list of game items, an optional selected game id, the channel
 * id, an optional source and a loading flag.
 */
package com.lanvitia.rooms.settings.ui

import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.data.models.local.user.SourceLocation
import app.feed.items2.ChannelGameItem as GameItem

data class RoomSettingsGameViewState(
    val gamesData: PagingData<GameItem> = PagingData.empty(),
    val selectedGameId: String? = null,
    val channelId: String,
    val source: SourceLocation? = null,
    val isLoading: Boolean = false
): MavericksState {
    /**
     * Only selectedGameId and channelId come from the args. The games start as empty paging data,
     * source starts as null and loading starts as false.
     */
    constructor(args: RoomSettingsGameArgs): this(
        selectedGameId = args.selectedGameId,
        channelId = args.channelId
    )
}

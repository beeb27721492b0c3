/*
 * Holds the paged game items for game selection, starting with an empty page set.
 */
package com.lanvitia.rooms.creation.ui

import com.airbnb.mvrx.MavericksState
import app.feed.items2.ChannelGameItem as GameItem
import androidx.paging.PagingData

data class SelectGameViewState(
    val gamesData: PagingData<GameItem> = PagingData.empty()
) : MavericksState

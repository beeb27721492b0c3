package com.lanvitia.android.data.models.local.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** The game running in a room, and whether the room shows the advance control. */
@Parcelize
data class ChannelGameInRoom(
    val gameInfo: ChannelGameInfo,
    val displayChannelAdvance: Boolean,
) : Parcelable

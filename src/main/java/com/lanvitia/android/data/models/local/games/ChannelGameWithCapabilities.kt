package com.lanvitia.android.data.models.local.games

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** A listed game with what a room running it supports. */
@Parcelize
data class ChannelGameWithCapabilities(
    val channel: ChannelGameInfo,
    val capabilities: Capabilities,
) : ChannelGame {

    @Parcelize
    data class Capabilities(
        val supportsPinnedLinks: Boolean,
        val supportCustomTitle: Boolean,
        /** Whether reactions and the room chat run during the game; the game list doesn't say, so both stay on. */
        val gameReactions: Boolean = true,
        val gameChats: Boolean = true,
    ) : Parcelable
}

/*
 * Builds a state reducer that replaces the channel's game with one built from a local ChannelGame,
 * so the live-control state shows the newly chosen game.
 */
package com.lanvitia.android.channels.mvi

import l4.LiveChannelState
import com.lanvitia.android.data.models.local.games.ChannelGame
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse

/**
 * Copies nine game.info fields, in argument order, into a ChannelGameResponse and passes null for
 * the last three; everything else in the old state stays as it was.
 */
internal fun LiveControlModelUpdateGame1(game: ChannelGame): (LiveChannelState) -> LiveChannelState {
    return { oldState ->
        oldState.copy(
            channel = oldState.channel.withGameResponse(
                ChannelGameResponse(
                    game.info.id,
                    game.info.name,
                    game.info.slug,
                    game.info.iconUrl,
                    game.info.description,
                    game.info.thumbnail,
                    game.info.banner,
                    game.info.link,
                    game.info.playerCount,
                    null,
                    null,
                    null,
                )
            )
        )
    }
}

/*
 * State reducer that converts the local ChannelGame to its response form and attaches it to the
 * channel through withGame. A new ChannelGameResponse is built from nine fields of
 * game.toResponse(): id, name, subtitle, description, howToPlay, authorName, bannerImageUrl,
 * useCount and authorUrl.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.games.ChannelGame
import com.lanvitia.android.data.models.remote.response.ChannelGameResponse
import l4.LiveChannelState

internal class UpdateGame(private val game:ChannelGame) : Function1<LiveChannelState, LiveChannelState>{
    override operator fun invoke(state:LiveChannelState) = state.copy(
        channel = state.channel.withGame(ChannelGameResponse(
            id = game.toResponse().id,
            name = game.toResponse().name,
            subtitle = game.toResponse().subtitle,
            description = game.toResponse().description,
            howToPlay = game.toResponse().howToPlay,
            authorName = game.toResponse().authorName,
            bannerImageUrl = game.toResponse().bannerImageUrl,
            useCount = game.toResponse().useCount,
            authorUrl = game.toResponse().authorUrl
        ))
    )
}

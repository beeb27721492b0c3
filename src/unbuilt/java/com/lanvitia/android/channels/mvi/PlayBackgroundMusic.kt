/*
 * Resolves the URL for the chosen background music type, then asks the audio client to start
 * playing it.
 */
package com.lanvitia.android.channels.mvi

import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType
import music.getBackgroundMusicUrl

internal class PlayBackgroundMusic(private val model: LiveControlModel, private val type: ChannelBackgroundMusicType) {
    suspend fun play() {
        val url = getBackgroundMusicUrl(type)
        model.rtcClient.startBackgroundMusic(url)
    }
}

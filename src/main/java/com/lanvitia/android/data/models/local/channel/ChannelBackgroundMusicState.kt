/*
 * Two states telling whether a channel's background music is playing.
 */
package com.lanvitia.android.data.models.local.channel

enum class ChannelBackgroundMusicState {
    PLAYING, NOT_PLAYING
}

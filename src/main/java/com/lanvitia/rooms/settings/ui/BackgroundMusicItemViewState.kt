/*
 * Immutable data pairing one music option's label and type with a selection flag.
 */
package com.lanvitia.rooms.settings.ui

import com.lanvitia.android.data.models.local.channel.ChannelBackgroundMusicType

data class BackgroundMusicItemViewState(
    val displayName: String,
    val musicType: ChannelBackgroundMusicType,
    val isSelected: Boolean
)

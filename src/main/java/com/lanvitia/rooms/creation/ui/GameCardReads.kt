package com.lanvitia.rooms.creation.ui

import com.lanvitia.android.data.models.local.games.ChannelGame
import com.lanvitia.android.data.models.local.games.ChannelGameInfo
import com.lanvitia.rooms.settings.ui.details

/* The room setup's game card (RoomSetupFragment) reads the picked game's details under these names. */

fun ChannelGame.toChannelGameInfo(): ChannelGameInfo = details

/** The line the card shows under the game's name: the game's subtitle. */
val ChannelGameInfo.channelName: String? get() = subtitle
val ChannelGameInfo.imageUrl: String get() = bannerImageUrl
val ChannelGameInfo.gameName: String get() = name
val ChannelGameInfo.playCount: Int get() = useCount

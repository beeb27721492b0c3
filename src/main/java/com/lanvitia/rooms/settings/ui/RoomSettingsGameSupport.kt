package com.lanvitia.rooms.settings.ui

import com.lanvitia.android.data.models.local.games.ChannelGame
import com.lanvitia.android.data.models.local.games.ChannelGameInfo
import com.lanvitia.android.data.models.local.games.ChannelGameWithCapabilities

/* The game settings screen (RoomSettingsGameFragment and its view model) reads a listed game under these names. */

/** A listed game's details (the game list holds ChannelGameWithCapabilities). */
val ChannelGame.details: ChannelGameInfo get() = (this as ChannelGameWithCapabilities).channel

val ChannelGame.gameInfo: ChannelGameInfo get() = details

val ChannelGameInfo.id: String get() = gameId

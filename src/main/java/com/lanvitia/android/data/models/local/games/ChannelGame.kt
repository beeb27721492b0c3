package com.lanvitia.android.data.models.local.games

import android.os.Parcelable

/** A game a room can be set up with, as the game picker lists it and a game room's audience holds it. */
interface ChannelGame : Parcelable

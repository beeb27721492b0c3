package com.lanvitia.rooms.common.dialog

import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel

/** The signed-in user runs the room's club: an admin, or its leader (owner). */
val ChannelState.isClubAdmin: Boolean get() = (channel as? LocalWithAccessChannel)?.isClubAdmin == true
val ChannelState.isClubOwner: Boolean get() = (channel as? LocalWithAccessChannel)?.isClubLeader == true

package com.lanvitia.rooms.sharing

import app.replay.ChannelState
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.pubsub.channel.client.ShareMenuOption
import com.lanvitia.rooms.settings.ui.shareEnabled

/** The room's share button opens the share sheet when the server lets its user share the room (can_share). */
val ChannelState.canShareChannel: Boolean get() = shareEnabled

/** The share sheet's rows that the server offers for the room (share_menu_options). */
val Channel.shareMenuOptions: List<ShareMenuOption> get() = (this as? LocalWithAccessChannel)?.shareMenuOptions.orEmpty()

/** The screen a room is shared from (ShowNativeShareSheetHandler): the room screen. */
val ChannelState.sourceScreen: SourceLocation get() = SourceLocation.CHANNEL

/** The room's link offered to other apps from [sourceScreen], opened at [sourceLocation]. */
fun ActionTrailRecorder.record(sourceScreen: SourceLocation, sourceLocation: SourceLocation, channelId: String, isChannelInteraction: Boolean) =
    trailWriter.record("channel_share_sheet_opened", mapOf("source_screen" to sourceScreen.code, "source_location" to sourceLocation.code,
        "channel" to channelId, "is_channel_interaction" to isChannelInteraction))

package com.lanvitia.rooms.sharing

import app.replay.ChannelState
import com.lanvitia.android.data.models.local.channel.Channel
import com.lanvitia.android.data.models.local.channel.LocalWithAccessChannel
import com.lanvitia.pubsub.channel.client.ShareMenuOption
import com.lanvitia.rooms.settings.ui.shareEnabled

/** The room's share button opens the share sheet when the server lets its user share the room (can_share). */
val ChannelState.canShareChannel: Boolean get() = shareEnabled

/** The share sheet's rows that the server offers for the room (share_menu_options). */
val Channel.shareMenuOptions: List<ShareMenuOption> get() = (this as? LocalWithAccessChannel)?.shareMenuOptions.orEmpty()

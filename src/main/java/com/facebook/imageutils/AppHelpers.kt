package com.facebook.imageutils

import android.content.Context
import app.replay.ChannelState
import buttonbar.InRoomButtonBarState
import com.lanvitia.app.R

/** Small helpers the app shares: the room button bar's state, and more that other files call by this name. */
object AppHelpers {
    /** The room's button bar for [state]: share and invite in a room, clips while enabled (dimmed until ready), chat while the room has it. */
    @JvmStatic
    fun buttonBarState(state: ChannelState, context: Context): InRoomButtonBarState = InRoomButtonBarState(
        showShareButton = state.channel != null,
        showClipsButton = state.isClipsEnabled,
        clipsAlpha = if (state.isClipsReady) 1f else 0.5f,
        showChatButton = state.isChatAvailable,
        chatEnabled = state.chatEnabled,
        showChatBadge = state.chatEnabled && state.roomChatMessageCount > 0,
        showInviteFriendsButton = state.isLive && state.channel != null,
        shareText = context.getString(R.string.room_button_share),
        clipsText = context.getString(R.string.room_button_clips),
        chatText = context.getString(R.string.room_button_chat),
    )
}

/*
 * Shares a channel from a chat row: the item is cast to a message state, and its channel url and
 * id are passed to ShareHelper with fixed arguments.
 */
package com.lanvitia.chat.ui

import android.view.View
import app.chat.ChatItem
import app.chat.ChatMessageViewState
import app.ui.banner.ShareHelper

internal class ShareChannelClickListener(private val fragment: RoomChatFragment, private val item: ChatItem) : Function1<View, Unit> {
    override fun invoke(view: View) {
        val context = fragment.requireContext()
        ShareHelper.shareChannel(context, (item as ChatMessageViewState).channelUrl, "Share-Type-Channel", 45, (item as ChatMessageViewState).channelId, 16)
    }
}

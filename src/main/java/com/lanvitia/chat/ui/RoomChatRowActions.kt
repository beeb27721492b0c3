package com.lanvitia.chat.ui

import android.view.View
import app.chat.ChatMessageViewState

/** A tap on a chat row: its menu, at the row's anchor. */
internal class MessageTapHandler(private val fragment: RoomChatFragment, private val item: ChatMessageViewState) : (View) -> Unit {
    override fun invoke(anchor: View) = fragment.showPopupMenu(anchor, item)
}

/** A long press on a shared-room row: the same menu. */
internal class MessageLongPressHandler(private val fragment: RoomChatFragment, private val item: ChatMessageViewState) : (View) -> Unit {
    override fun invoke(anchor: View) = fragment.showPopupMenu(anchor, item)
}

/*
 * Opens the fragment's popup menu for a clicked chat row, casting its item to a message state.
 */
package com.lanvitia.chat.ui

import android.view.View
import app.chat.ChatItem
import app.chat.ChatMessageViewState

internal class MessageMenuClickListener(private val fragment: RoomChatFragment, private val item: ChatItem) : Function1<View, Unit> {
    override fun invoke(view: View) {
        fragment.showPopupMenu(view, item as ChatMessageViewState)
    }
}

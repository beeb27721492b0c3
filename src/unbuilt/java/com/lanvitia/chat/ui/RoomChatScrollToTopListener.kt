/*
 * A callback that scrolls the messages list to its first position when its flag is true.
 */
package com.lanvitia.chat.ui

internal class RoomChatScrollToTopListener(
    private val fragment: RoomChatFragment
) : Function2<Boolean, Int, Unit> {
    override fun invoke(shouldScroll: Boolean, position: Int) {
        if (shouldScroll) {
            fragment.binding.messagesList.scrollToPosition(0)
        }
    }
}

/*
 * Opens the bottom action menu for a selected wall message and tells the view model which message
 * is selected. For messages that are not system messages, it shows and sizes the menu root and
 * keeps a global layout listener only while the root is attached. It also shows the
 * touch-intercept view and binds the copy, pin, unpin, reply and delete buttons to handlers for
 * this message and club. System messages get no menu, but they are still reported as selected.
 */
package com.lanvitia.dralerex.ui

import android.view.View
import androidx.core.view.doOnDetach
import androidx.core.view.updateLayoutParams
import bottommenu.CopyButtonClickListener
import bottommenu.DeleteButtonClickListener
import app.clubhouse.ui.GlobalLayoutListener
import bottommenu.PinButtonClickListener
import bottommenu.ReplyButtonClickListener
import bottommenu.UnpinButtonClickListener
import com.lanvitia.android.data.models.local.social_club.message.EvneBexAggregateMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage
import com.lanvitia.android.extensions.makeVisible
import com.lanvitia.app.R

class MessageBottomMenuHandler(private val message: EvneBexMessage, private val fragment: EvneBexWallFragment, private val state: EvneBexWallViewState): (View) -> Unit {
    override fun invoke(ignore: View) {
        // The message is cast to the aggregate type here, and for non-system messages also to the
        // chat type; either cast throws if the message is not of that type.
        val aggregateMessage = message as EvneBexAggregateMessage
        if (!aggregateMessage.isSystemMessage) {
            val evneBexId = state.evneBexId
            val chatMessage = message as EvneBexChatMessage
            // Two null ids compare equal, so a missing self user combined with a message that has
            // no user counts as the user's own message.
            val isOwnMessage = (state.selfUser?.id == aggregateMessage.user?.id)
            val bottomMenu = fragment.viewBinding.bottomMenu
            val padding = fragment.bottomPadding
            val root = bottomMenu.binding.root
            root.visibility = View.VISIBLE
            // Without a padding value the menu falls back to its default height
            if (padding == 0) {
                root.updateLayoutParams {
                    height = bottomMenu.resources.getDimensionPixelSize(R.dimen.bottom_menu_height)
                }
            } else {
                // A nonzero padding sets the height to twice its value; for example, a padding of
                // 24 gives a height of 48.
                root.updateLayoutParams {
                    height = padding * 2
                }
            }
            // The layout listener is removed again once the menu root is detached
            val layoutListener = GlobalLayoutListener(root)
            root.doOnDetach { root.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener) }
            root.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
            fragment.viewBinding.bottomMenuTouchInterceptView.makeVisible()
            bottomMenu.binding.copy.setOnClickListener(CopyButtonClickListener(CopyMessageHandler(fragment, chatMessage), 0))
            // Pin and unpin start hidden while reply is shown, yet listeners are still attached to
            // all three below.
            bottomMenu.binding.pin.visibility = View.GONE
            bottomMenu.binding.unPin.visibility = View.GONE
            bottomMenu.binding.reply.visibility = View.VISIBLE
            bottomMenu.binding.pin.setOnClickListener(PinButtonClickListener(PinMessageHandler(fragment, evneBexId, chatMessage), 0))
            bottomMenu.binding.unPin.setOnClickListener(UnpinButtonClickListener(UnpinMessageHandler(fragment, evneBexId, chatMessage), 0))
            bottomMenu.binding.reply.setOnClickListener(ReplyButtonClickListener(ReplyMessageHandler(fragment, evneBexId, chatMessage), 0))
            // The delete handler's second argument is true when the message is not the user's own.
            bottomMenu.binding.delete.setOnClickListener(
                DeleteButtonClickListener(DeleteMessageHandler(fragment, !isOwnMessage, false, chatMessage, evneBexId), 0)
            )
        }
        // This runs for system messages too, after any menu setup.
        fragment.viewModel.submit(EvneBexWallViewModel.MessageSelected(aggregateMessage.metadata.id))
    }
}

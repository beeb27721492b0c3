/*
 * Runs when a message view is bound. It shows the emoji pop-up for the message, then shows the
 * bottom menu above the keyboard height and wires the menu's copy and actions buttons to this
 * message.
 */
package com.lanvitia.dralerex.ui.message_threads

import android.view.View
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import sc.MessageThreadState

internal class MessageViewBinder(
  private val fragment: EvneBexMessageThreadFragment,
  private val message: EvneBexChatMessage,
  private val state: MessageThreadState,
) : Function1<View, Unit> {

  override fun invoke(itemView: View) {
    fragment.showEmojiPopUp(message, state, itemView)

    with(fragment) {
      val clubId = state.targetId
      val messageToAct = message

      val currentUser = state.currentUser
      // With no current user, the message never counts as the user's own.
      val isOwnMessage = currentUser != null && message.user.id == currentUser.id

      // Moderators get the menu buttons for every message; other users get them only for their own
      // messages.
      val showBottomMenuButtons = state.isModerator || isOwnMessage

      val bottomMenu = viewBinding.bottomMenu
      bottomMenu.show(keyboardHeight)

      val copyAction = CopyMessageAction(this, messageToAct)
      bottomMenu.binding.copyButton.setOnClickListener { copyAction() }
      val actionSheetOpener = MessageActionSheetOpener(
        this,
        !isOwnMessage,
        showBottomMenuButtons,
        messageToAct,
        clubId
      )
      bottomMenu.binding.actionsButton.setOnClickListener { actionSheetOpener() }
    }
  }
}

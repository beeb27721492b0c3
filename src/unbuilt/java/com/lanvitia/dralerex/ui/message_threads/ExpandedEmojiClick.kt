/*
 * Click handler that asks the navigation view model to navigate under the "activity" key. It
 * passes a factory that builds the expanded emoji screen for this message.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import sc.MessageThreadState

internal class ExpandedEmojiClick(
  private val fragment: EvneBexMessageThreadFragment,
  private val state: MessageThreadState,
  private val message: EvneBexChatMessage,
) : Function0<Unit> {

  override fun invoke() {
    fragment.navigationViewModel.navigate(
      "activity",
      ExpandedEmojiOpener(state, message)
    )
  }
}

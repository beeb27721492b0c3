/*
 * Opens the report flow with the thread's target id and the message id, both as strings, along
 * with the message's author.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import id.openReport
import sc.MessageThreadState

internal class ReportMessageHandler(
  private val fragment: EvneBexMessageThreadFragment,
  private val message: EvneBexChatMessage,
) : Function1<MessageThreadState, Unit> {

  override fun invoke(state: MessageThreadState) {
    openReport(
      fragment,
      state.targetId.toString(),
      message.metadata.id.toString(),
      message.user
    )
  }
}

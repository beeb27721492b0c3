/*
 * Handles a tap on the report sheet action by reading the view model's current state and passing
 * it to the report message handler.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import xm.withState

internal class ReportSheetHandler(
  private val fragment: EvneBexMessageThreadFragment,
  private val message: EvneBexChatMessage,
) : Function1<ActionSheetFragment, Unit> {

  override fun invoke(sheet: ActionSheetFragment) {
    fragment.viewModel.withState(ReportMessageHandler(fragment, message))
  }
}

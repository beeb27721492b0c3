/*
 * Configures an action sheet entry. It sets the report-to-admins title and an onClick that goes
 * through the report sheet handler for this message.
 */
package com.lanvitia.dralerex.ui.message_threads

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.Action

internal class ReportActionBuilder(
  private val fragment: EvneBexMessageThreadFragment,
  private val message: EvneBexChatMessage,
) : Function1<Action, Unit> {

  override fun invoke(action: Action) {
    with(action) {
      title = fragment.getString(com.lanvitia.app.R.string.report_to_house_admins)
      onClick = ReportSheetHandler(fragment, message)
    }
  }
}

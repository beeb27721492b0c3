/*
 * Configures the report row of a message action sheet with a localized title and a tap handler
 * that files a report against the message.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.Action
import com.lanvitia.app.R
import kotlin.jvm.functions.Function1

internal class ReportToAdminsAction(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage
) : Function1<Action, Unit> {

    override fun invoke(action: Action) {
        action.title = fragment.getString(R.string.report_to_house_admins)
        action.onClick = ReportToAdminsClick(fragment, message)
    }
}

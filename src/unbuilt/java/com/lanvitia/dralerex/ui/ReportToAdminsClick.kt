/*
 * On tap, reads the view model's current state through withState and passes it to a reporter that
 * builds the report from that state and the message.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import com.lanvitia.android.ui.actionsheet.ActionSheetFragment
import extensions.withState
import kotlin.jvm.functions.Function1

internal class ReportToAdminsClick(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage
) : Function1<ActionSheetFragment, Unit> {

    override fun invoke(p1: ActionSheetFragment) {
        withState(fragment.viewModel, ReportMessageWithState(fragment, message))
    }
}

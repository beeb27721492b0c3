/*
 * Starts a message report once the wall view state is available. It takes evneBexId from that
 * state and converts both ids to strings.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import kotlin.jvm.functions.Function1
import utils.reportMessage

internal class ReportMessageWithState(
    private val fragment: EvneBexWallFragment,
    private val message: EvneBexChatMessage
) : Function1<EvneBexWallViewState, Unit> {

    override fun invoke(state: EvneBexWallViewState) {
        reportMessage(fragment, state.evneBexId.toString(), message.metadata.messageId.toString(), message.user)
    }
}

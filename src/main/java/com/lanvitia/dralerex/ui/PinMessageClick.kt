/*
 * Dispatches a pin request to the wall fragment's view model, carrying evneBexId and the whole
 * message object rather than only the message id.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import kotlin.jvm.functions.Function0

internal class PinMessageClick(
    private val fragment: EvneBexWallFragment,
    private val evneBexId: Long,
    private val message: EvneBexChatMessage,
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.dispatch(
            EvneBexWallViewModel.PinMessage(
                evneBexId,
                message
            )
        )
    }
}

/*
 * Counterpart of the pin handler: dispatches an unpin request to the wall fragment's view model
 * with evneBexId and the whole message object.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexChatMessage
import kotlin.jvm.functions.Function0

internal class UnPinMessageClick(
    private val fragment: EvneBexWallFragment,
    private val evneBexId: Long,
    private val message: EvneBexChatMessage,
) : Function0<Unit> {

    override fun invoke() {
        fragment.viewModel.dispatch(
            EvneBexWallViewModel.UnPinMessage(
                evneBexId,
                message
            )
        )
    }
}

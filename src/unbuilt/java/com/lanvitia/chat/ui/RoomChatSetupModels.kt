/*
 * Builds the chat list models. It first stores the controller's adapter on the fragment, then
 * reads both view models' current state together and hands it to a RoomChatModelBuilder for that
 * controller.
 */
package com.lanvitia.chat.ui

import com.airbnb.epoxy.EpoxyController
import viewstate.withState

internal class RoomChatSetupModels(
    private val fragment: RoomChatFragment
) : Function1<EpoxyController, Unit> {
    override fun invoke(controller: EpoxyController) {
        fragment.adapter = controller.adapter
        withState(
            fragment.viewModel,
            fragment.channelViewModel,
            RoomChatModelBuilder(controller, fragment)
        )
    }
}

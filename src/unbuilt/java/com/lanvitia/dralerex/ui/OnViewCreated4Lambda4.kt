package com.lanvitia.dralerex.ui

import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment
import events.ChannelEvent

internal class OnViewCreated4Lambda4(
    private val fragment: EvneBexWallFragment,
    private val event: ChannelEvent,
) : Function1<EvneBexWallState, Unit> {
    override fun invoke(state: EvneBexWallState) {
        // The cast throws unless the event is a GoToThread. While the full club is still unloaded,
        // the thread opens without permission to delete member messages.
        fragment.navigationViewModel.showTaggedBottomSheet(
            EvneBexMessageThreadFragment.create(
                (event as EvneBexWallViewModel.GoToThread).evneBexId,
                event.targetThreadMessage,
                event.threadMessageToHighlight,
                state.fullEvneBex?.canDeleteMemberMessages ?: false,
            ),
        )
    }
}

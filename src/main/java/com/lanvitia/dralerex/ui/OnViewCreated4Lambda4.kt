/*
 * Opens the message thread bottom sheet for a banner event, and takes the delete permission from
 * the current wall state.
 */
package com.lanvitia.dralerex.ui

import viewmodel.BannerEvent

import com.lanvitia.dralerex.ui.message_threads.EvneBexMessageThreadFragment

internal class OnViewCreated4Lambda4(
    private val fragment: EvneBexWallFragment,
    private val event: BannerEvent,
) : Function1<EvneBexWallViewState, Unit> {
    /**
     * The event must be a GoToThread, or the cast throws ClassCastException. While fullEvneBex is
     * null, canDeleteMemberMessages falls back to false, so the sheet opens without delete rights.
     */
    override fun invoke(state: EvneBexWallViewState) {
        fragment.navigationViewModel.showTaggedBottomSheet(
            EvneBexMessageThreadFragment.newInstance(
                (event as EvneBexWallViewModel.GoToThread).evneBexId,
                event.targetThreadMessage,
                event.threadMessageToHighlight,
                state.fullEvneBex?.canDeleteMemberMessages ?: false,
            ),
        )
    }
}

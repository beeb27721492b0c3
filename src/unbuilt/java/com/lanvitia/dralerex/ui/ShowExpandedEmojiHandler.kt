/*
 * Navigates to "activity" with an ExpandedEmojiFactory built from the captured state and message.
 */
package com.lanvitia.dralerex.ui

import com.lanvitia.android.data.models.local.social_club.message.EvneBexMessage

internal class ShowExpandedEmojiHandler(
    private val fragment: EvneBexWallFragment,
    private val state: EvneBexWallViewState,
    private val message: EvneBexMessage,
) : () -> Unit {
    override fun invoke() {
        // ExpandedEmojiFactory casts the message to EvneBexAggregateMessage, so the handler needs
        // an aggregate message.
        fragment.navigationViewModel.navigate(
            "activity",
            ExpandedEmojiFactory(state, message)
        )
    }
}

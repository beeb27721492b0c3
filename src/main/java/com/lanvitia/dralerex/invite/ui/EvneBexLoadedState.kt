/*
 * Builds a reducer that copies the invite view state with its evneBex field replaced by the given
 * club, leaving every other field as it was.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.social_club.FullEvneBex
import id.InviteEvneBexViewState

/**
 * A null club clears evneBex in state.
 */
internal class EvneBexLoadedState(private val club: FullEvneBex?) : Function1<InviteEvneBexViewState, InviteEvneBexViewState> {

    override fun invoke(state: InviteEvneBexViewState): InviteEvneBexViewState {
        return state.copy(
            evneBex = club
        )
    }
}

/*
 * Pushes an already loaded club into view state through the EvneBexLoadedState reducer.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.android.data.models.local.social_club.FullEvneBex

internal class LoadEvneBexAction(private val viewModel: InviteEvneBexViewModel) {

    suspend operator fun invoke(club: FullEvneBex) {
        viewModel.setState(EvneBexLoadedState(club))
    }

}

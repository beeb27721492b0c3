/*
 * Requests the club link from the repository, reading the club id and source from the view model's
 * current state.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.lib.dralerex.data.models.remote.EvneBexLinkResponse

internal class LoadEvneBexLinkAction(private val viewModel: InviteEvneBexViewModel) {
    /**
     * awaitState is called once per argument, so the id and source come from two separate state
     * reads.
     */
    suspend operator fun invoke(): EvneBexLinkResponse =
        viewModel.evneDorRepo.getEvneBexLink(
            clubId = viewModel.awaitState().evneBexId,
            source = viewModel.awaitState().source
        )
}

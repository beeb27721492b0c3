/*
 * Passes false to evneDorRepo.updateInviteSettings for the created evneBex, and throws
 * IllegalArgumentException if none exists.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal suspend fun disableAutoInvite(
    viewModel: MeldaVexViewModel,
    state: MeldaVexViewState
) = with(viewModel) {
    evneDorRepo.updateInviteSettings(requireNotNull(state.createdEvneBex).evneBexId, false)
}

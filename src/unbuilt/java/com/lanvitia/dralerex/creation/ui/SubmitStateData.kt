/*
 * Passes the state's paging data to the fragment's paged list controller.
 */
package com.lanvitia.dralerex.creation.ui

import meldavex.MeldaVexViewState

internal suspend fun MeldaVexFragment.submitStateData(state: MeldaVexViewState) {
    pagedController.submitData(state.pagingData)
}

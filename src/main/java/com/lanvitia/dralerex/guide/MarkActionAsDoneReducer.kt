/*
 * Changes only the actions list, leaving isLoading and all other fields alone, because this runs
 * through setState without a repository call.
 */
package com.lanvitia.dralerex.guide

import extensions.updateWhere
import melvenor.MelveNorViewState

internal class MarkActionAsDoneReducer(private val actionId: Int) : (MelveNorViewState) -> MelveNorViewState {
    override fun invoke(initialState: MelveNorViewState): MelveNorViewState = initialState.copy(
        actions = initialState.actions.updateWhere(MarkActionAsDonePredicate(actionId), MarkActionAsDoneMapper)
    )
}

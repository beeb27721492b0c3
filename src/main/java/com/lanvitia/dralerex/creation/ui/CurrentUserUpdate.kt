/*
 * Reducer that returns a copy of the view state with the given user stored as the current user.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.user.model.UserSelf
import meldavex.MeldaVexViewState

internal class CurrentUserUpdate(private val self: UserSelf) :
    (MeldaVexViewState) -> MeldaVexViewState {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(currentUser = self)
    }
}

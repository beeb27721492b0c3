/*
 * Returns a copy of the view state whose currentUser is the UserSelf given at construction; other
 * fields carry over.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.user.model.UserSelf
import meldavex.MeldaVexViewState

internal class SetCurrentUser(private val self: UserSelf) :
    Function1<MeldaVexViewState, MeldaVexViewState> {
    override fun invoke(state: MeldaVexViewState): MeldaVexViewState {
        return state.copy(currentUser = self)
    }
}

/*
 * Dispatches ResetAction to the fragment's view model when a profile state asks for a reset.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState
import app.action3.ResetAction
import s3.e_2

public final class ResetActionDispatcher : Function1<ProfileState, Unit> {
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment) : super()  {
        this.fragment = fragment
    }

    public override fun invoke(state: ProfileState) {
        // Both conditions must hold: needsReset is set, and the status is not an e_2.
        if (state.needsReset && state.status !is e_2) {
            this.fragment.viewModel.dispatch(ResetAction)
        }
    }
}

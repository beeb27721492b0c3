/*
 * Calls maybeShowWaveNux with the fragment, the state, its basic user, the view model and the user
 * shared preferences whenever the state holds a basic user.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.BasicUser
import app.di2.ProfileState2 as ProfileState

public final class WaveNuxHandler : Function1<ProfileState, Unit> {
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment) : super()  {
        this.fragment = fragment
    }

    public override fun invoke(state: ProfileState) {
        val basicUser: BasicUser? = state.basicUser
        // A null basicUser skips the call entirely.
        if (basicUser != null) {
            maybeShowWaveNux(
                this.fragment,
                state,
                basicUser,
                this.fragment.viewModel,
                this.fragment.userSharedPreferences,
            )
        }
    }
}

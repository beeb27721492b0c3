/*
 * Calls the fragment's onProfileLoaded when a profile state holds a user profile; states without
 * one are ignored.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

public final class ProfileLoadedHandler : Function1<ProfileState, Unit> {
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment) : super()  {
        this.fragment = fragment
    }

    public override fun invoke(state: ProfileState) {
        if (state.userProfile != null) {
            this.fragment.onProfileLoaded()
        }
    }
}

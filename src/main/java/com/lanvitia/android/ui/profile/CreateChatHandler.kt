/*
 * Reads the user id from a profile state and opens chat creation for that id through the fragment.
 */
package com.lanvitia.android.ui.profile

import app.di2.ProfileState2 as ProfileState

public final class CreateChatHandler : Function1<ProfileState, Unit> {
    private final val fragment: ProfileFragment

    constructor(fragment: ProfileFragment) : super()  {
        this.fragment = fragment
    }

    public override fun invoke(state: ProfileState) {
        val userId: Int? = state.userId
        // A null id means no user is known in this state, so nothing happens.
        if (userId != null) {
            this.fragment.navigateToCreateChat(userId)
        }
    }
}

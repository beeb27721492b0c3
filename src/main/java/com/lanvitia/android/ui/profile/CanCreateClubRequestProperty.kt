/*
 * A function object that reads the canCreateClubRequest async value out of a ProfileState2.
 */
package com.lanvitia.android.ui.profile

import com.airbnb.mvrx.Async
import app.di2.ProfileState2

internal object CanCreateClubRequestProperty : (ProfileState2) -> Async<*> {
    override fun invoke(state: ProfileState2): Async<*> = state.canCreateClubRequest
}

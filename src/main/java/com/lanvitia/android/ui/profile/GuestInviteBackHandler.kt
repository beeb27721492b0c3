/*
 * Given a half-profile state, sends EmptyBack to the view model only when canShowGuestInvite is
 * true; otherwise it does nothing.
 */
package com.lanvitia.android.ui.profile

import app.action3.EmptyBack
import app.action3.HalfProfileState2 as HalfProfileState

class GuestInviteBackHandler(private val viewModel: HalfProfileViewModel) :
    Function1<HalfProfileState, Unit> {
    override fun invoke(state: HalfProfileState) {
        if (state.canShowGuestInvite) {
            viewModel.sendEvent(EmptyBack)
        }
    }
}

/*
 * Returns a copy of the half-profile state with the follow-notifications dialog marked as not
 * presented.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

private object ClearFollowNotificationReducer : (HalfProfileState) -> HalfProfileState {
    override fun invoke(state: HalfProfileState) = state.copy(isViewFollowNotificationsDialogPresented = false)
}

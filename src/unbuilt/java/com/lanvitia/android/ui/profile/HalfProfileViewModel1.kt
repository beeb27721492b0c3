package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2

/**
 * Reducer for whether the profile is the signed-in user's; the id comes from the constructor's
 * state, not from p1.
 */
internal class HalfProfileViewModel1(
    private val initialState: HalfProfileState2,
    private val model: HalfProfileViewModel,
) : Function1<HalfProfileState2, HalfProfileState2> {
    public override fun invoke(p1: HalfProfileState2): HalfProfileState2 {
        // The profile belongs to the signed-in user when the ids match
        val isMe = initialState.user.id == (model.userManager).currentUserId
        return p1.copy(isMe = isMe, currentUserId = (model.userManager).currentUserId)
    }
}

/*
 * Sets isMuted through the view model, true only when the given state's user id is in the set.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2

internal class HalfProfileViewModel41(
    private val model: HalfProfileViewModel,
    private val set: Set<Int>,
) : Function1<HalfProfileState2, Unit> {
    public override fun invoke(p1: HalfProfileState2) {
        model.setState { copy(isMuted = set.contains(p1.user.id)) }
    }
}

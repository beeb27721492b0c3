/*
 * Copies the state with userIsInChannel set to the Boolean given at construction; nothing else
 * changes.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2

internal class HalfProfileViewModel81(
    private val value: Boolean,
) : Function1<HalfProfileState2, HalfProfileState2> {
    public override fun invoke(p1: HalfProfileState2): HalfProfileState2 =
            p1.copy(userIsInChannel = value,)
}

/*
 * Reducer that returns a copy of the profile state with followSuggestions set to the constructor
 * value.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal class SetSelfFlagUpdate(
    private val value: Boolean
) : (HalfProfileState) -> HalfProfileState {
    override fun invoke(hpState: HalfProfileState): HalfProfileState {
        return hpState.run {
            copy(
                followSuggestions = value
            )
        }
    }


}

/*
 * Passes the view model's current state to RecurringRoomDayStepLambda, which opens the matching
 * day picker.
 */
package com.lanvitia.dralerex.creation.ui

import com.airbnb.mvrx.withState

internal class RecurringRoomStepLambda(val fragment: MeldaVexFragment) : () -> Unit {
    override fun invoke() {
        withState(fragment.viewModel, RecurringRoomDayStepLambda(fragment))
    }
}

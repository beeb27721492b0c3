/*
 * Callback for a chosen recurrence cadence, which reaches the fragment's view model as an
 * OnRecurrenceCadenceChanged event through dispatch.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.android.data.models.local.social_club.RecurrenceType
import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel

internal class RecurringRoomCadenceSelectedLambda(val fragment: MeldaVexFragment) : (RecurrenceType) -> Unit {

    override fun invoke(type: RecurrenceType) {
        fragment.viewModel.dispatch(MeldaVexViewModel.OnRecurrenceCadenceChanged(type))
    }
}

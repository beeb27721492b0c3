/*
 * Zero-argument callback that dispatches the ToggleMonthly intent to the fragment's view model
 * each time it is invoked.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ToggleMonthly

class ToggleMonthlyFromContactsAction(
    private val fragment: MeldaVexFragment,
) : Function0<Unit> {
    public override fun invoke() {
        fragment.viewModel.dispatch(ToggleMonthly)
    }
}

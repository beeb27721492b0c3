/*
 * Zero-argument callback that dispatches ToggleMonthly to the fragment's view model;
 * InviteStepPermissionCheck passes it as the success callback.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ToggleMonthly

class ToggleMonthlyFromInviteAction(
    private val fragment: MeldaVexFragment,
) : Function0<Unit> {
    public override fun invoke() {
        fragment.viewModel.dispatch(ToggleMonthly)
    }
}

/*
 * Zero-argument callback that sends the ClearName intent to the fragment's view model each time it
 * is invoked.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.dralerex.creation.ui.MeldaVexViewModel.ClearName

class ClearNameAction(
    private val fragment: MeldaVexFragment,
) : Function0<Unit> {
    public override fun invoke() {
        fragment.viewModel.dispatch(ClearName)
    }
}

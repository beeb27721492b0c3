/*
 * Requests a permission through PermissionUtil when a state is the invite-toggle step and
 * shouldRequestPermission allows it, and sends PermissionGranted from the grant callback. The step
 * flag is tested first, so the context check runs only on that step.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.permission.util.PermissionUtil
import meldavex.MeldaVexViewState
import util.shouldRequestPermission

class OnStateContactsPermission(private val fragment: MeldaVexFragment) :
    (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        if (state.isInviteToggleStep && shouldRequestPermission(fragment.requireContext())) {
            PermissionUtil.requestPermission(
                fragment,
                { fragment.viewModel.processAction(MeldaVexViewModel.PermissionGranted) },
                null,
                6
            )
        }
    }
}

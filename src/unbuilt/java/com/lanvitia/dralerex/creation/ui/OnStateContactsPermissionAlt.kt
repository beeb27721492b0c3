/*
 * Requests a permission through PermissionUtil and sends PermissionGranted from the grant
 * callback. shouldRequestPermission is evaluated first for every state, so requireContext runs
 * even when the state is not the invite-toggle step.
 */
package com.lanvitia.dralerex.creation.ui

import com.lanvitia.permission.util.PermissionUtil
import meldavex.MeldaVexViewState
import util.shouldRequestPermission

class OnStateContactsPermissionAlt(private val fragment: MeldaVexFragment) : (MeldaVexViewState) -> Unit {
    override fun invoke(state: MeldaVexViewState) {
        if (shouldRequestPermission(fragment.requireContext()) && state.isInviteToggleStep) {
            PermissionUtil.requestPermission(
                fragment,
                { fragment.viewModel.processAction(MeldaVexViewModel.PermissionGranted) },
                null,
                6
            )
        }
    }
}

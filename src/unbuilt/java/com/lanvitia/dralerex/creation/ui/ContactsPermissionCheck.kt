/*
 * Takes a view state and, when its conditions hold, requests contacts permissions through
 * PermissionUtil, which dispatches ToggleMonthly on success. The top-level suspend helper passes a
 * model and state to MeldaVexViewModel.initContactsPermissionCheck.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState
import com.lanvitia.permission.util.PermissionUtil
import permissions.hasContactsPermission

class ContactsPermissionCheck(
    private val fragment: MeldaVexFragment,
) : Function1<MeldaVexViewState, Unit> {
    public override fun invoke(state: MeldaVexViewState) {
        // Needs contacts permission plus either the invite toggle step or the name step with
        // recurring rooms off; for example, the name step with recurring rooms on does nothing.
        if (fragment.requireContext().hasContactsPermission() && (
                state.isInviteToggleStep || (state.isNameStep && !state.isRecurringRoomsEnabled)
                )
        ) {
            PermissionUtil.withContactsPermissions(
                fragment = fragment,
                onSuccess = ToggleMonthlyFromPermissionAction(fragment),
            )
        }
    }
}

internal suspend fun onContactsPermissionChanged(
    model: MeldaVexViewModel,
    state: MeldaVexViewState,
    value: Boolean
) {
    MeldaVexViewModel.initContactsPermissionCheck(model, state)
}

/*
 * Takes a view state and, on the invite toggle step, requests contacts permissions and dispatches
 * ToggleMonthly once they succeed.
 */
package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState
import com.lanvitia.permission.util.PermissionUtil
import permissions.hasContactsPermission

class InviteStepPermissionCheck(
    private val fragment: MeldaVexFragment,
) : Function1<MeldaVexViewState, Unit> {
    public override fun invoke(state: MeldaVexViewState) {
        // Both the invite toggle step and the context's contacts permission check must hold, or
        // the state is ignored.
        if (state.isInviteToggleStep && fragment.requireContext().hasContactsPermission()) {
            PermissionUtil.withContactsPermissions(
                fragment = fragment,
                onSuccess = ToggleMonthlyFromInviteAction(fragment),
            )
        }
    }
}

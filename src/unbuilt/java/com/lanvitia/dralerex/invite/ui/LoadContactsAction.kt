/*
 * Starts contact loading for the invite fragment: asks for contacts permission when it is missing,
 * refreshes when the contacts map is empty, then requests more data.
 */
package com.lanvitia.dralerex.invite.ui

import com.lanvitia.permission.util.PermissionUtil
import invite.state.InviteEvneBexViewState
import app.permissions.hasPermission

class LoadContactsAction(
    private val fragment : InviteEvneBexFragment,
) : Function1<InviteEvneBexViewState, Unit> {

    /**
     * Fixed at true, so the state's permission-check flag never gates the body.
     */
    private val forceLoad = true

    override fun invoke(state: InviteEvneBexViewState): Unit = with(fragment) {
        if (state.isContactsPermissionCheckNeeded || forceLoad) {
            // Check if we have contact permissions
            if (!hasPermission(requireContext(), "android.permission.READ_CONTACTS")) {
                PermissionUtil.withPermissions(
                    fragment,
                    { viewModel.dispatch(InviteEvneBexViewModel.Refresh) },
                    { viewModel.dispatch(InviteEvneBexViewModel.Back) },
                )
            } else if (state.isContactsMapEmpty) {
                viewModel.dispatch(InviteEvneBexViewModel.Refresh)
            }
            // LoadMore is dispatched whatever the permission or map outcome.
            viewModel.dispatch(InviteEvneBexViewModel.LoadMore)
        }
    }
}

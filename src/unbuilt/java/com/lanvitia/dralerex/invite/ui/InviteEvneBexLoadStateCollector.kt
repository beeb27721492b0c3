/*
 * Reacts to paging load states by toggling the fragment's empty view and showing an error banner
 * on failure. Each load state is handled with the current view-model state from withState, so the
 * empty view depends on the query, permission flags and list sizes at that moment.
 */
package com.lanvitia.dralerex.invite.ui

import app.epoxy.paging.LoadState
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import banners.showNegativeBanner
import app.extensions.withState

class InviteEvneBexLoadStateCollector(
    private val fragment : InviteEvneBexFragment
) : suspend (LoadState) -> Unit {
    override suspend operator fun invoke(loadState: LoadState): Unit = with(fragment) {
        withState(viewModel) { state ->
            when (loadState) {
                is LoadState.Done -> {
                    val hasQuery = state.queryString.isNotEmpty()
                    // True when contacts permission is missing and syncing was not refused; the
                    // empty state requires this to be false.
                    val hasPermission = !state.hasContactsPermission && !state.isRefusingToSyncContacts
                    val isEmptyState =
                        state.isAddMembersState && hasPermission.not() && hasQuery && state.filteredContactList.isEmpty()
                    val isEmptyResendState =
                        state.isResendingInvitations && state.pendingInviteCount == 0
                    // Example: in add-members mode with a query, permission granted and no
                    // filtered contacts, the empty view shows; resend mode with zero pending
                    // invites shows it too.
                    binding.emptyView.setVisible(isEmptyState || isEmptyResendState)
                    binding.pendingInvitesDesc.hide()
                }
                is LoadState.Refreshing -> {
                    binding.emptyView.hide()
                }
                is LoadState.LoadError -> {
                    binding.emptyView.hide()
                    // The banner text comes from the factory's mapping of the load error.
                    showNegativeBanner {
                        setMessage(errorMessageFactory.getErrorMessage(loadState.error))
                    }
                }
                else -> {
                    binding.emptyView.hide()
                }
            }
        }
    }
}

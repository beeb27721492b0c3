/*
 * Shows or hides the invite fragment's empty view based on the latest listing action result,
 * reading the view-model state once. An error result also raises a negative banner with a message
 * built from the error.
 */
package com.lanvitia.dralerex.invite.ui

import banners.showNegativeBanner
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.setVisible
import app.epoxy.listing.ActionResult
import com.airbnb.mvrx.withState

suspend fun InviteEvneBexFragment.configurePagingController(
    actionResult: ActionResult
) = withState(viewModel) { state ->

    if (actionResult is ActionResult.Success){
        val hasQuery = state.queryString.isNotEmpty()
        val showsSyncPrompt = !state.hasContactsPermission && !state.isRefusingToSyncContacts && !state.hasContactsUploadGranted
        // Because && binds tighter than ||, a resend-invitations state with zero pending invites
        // shows the empty view whatever the query or sync-prompt flags are.
        val showEmptyState = state.isAddMembersState && !showsSyncPrompt && hasQuery && state.filteredContacts.isEmpty() || (state.isResendInvitationsState && state.pendingInviteCount == 0)
        binding.emptyView.setVisible(showEmptyState)
        binding.pendingInvitesDesc.hide()
    }else if(actionResult is ActionResult.Loading){
        binding.emptyView.hide()
    }else if (actionResult is ActionResult.ErrorResult){
        binding.emptyView.hide()
        showNegativeBanner {
            message(errorMessageFactory.create(actionResult.error))
        }
    }else{
        binding.emptyView.hide()
    }
}

package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState

/**
 * If the contact sync toggle is on, load suggested invites
 */
class LoadSuggestedInvites(private val viewModel: AccountViewModel) : (AccountState) -> Unit {
    override fun invoke(state: AccountState) {
        // Also gated on the experiment; with it off, nothing loads even when the sync toggle is
        // on.
        if (viewModel.experimentation.isEnabled() && state.contactSyncToggleState) {
            viewModel.execute({ suggestedInvitesContacts(viewModel) }, SuggestedInvitesReducer)
        }
    }
}

/*
 * Shows the remove-all-contacts button only when deletion is allowed and the
 * SplitContactSyncToggle experiment is enabled; the experiment is not checked when canDelete is
 * false.
 */
package com.lanvitia.android.ui.profile.settings

import com.lanvitia.android.shared.Experiment
import app.settings.AccountState

class CanDeleteContactsReducer(
    private val canDelete: Boolean,
    private val viewModel: AccountViewModel
) : (AccountState) -> AccountState {
    override fun invoke(state: AccountState): AccountState {
        return state.copy(
            showRemoveAllContactsButton = canDelete && viewModel.experiments.isEnabled(Experiment.SplitContactSyncToggle)
        )
    }
}

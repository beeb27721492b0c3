/*
 * Shows the remove-all-contacts button only when deletion is allowed and the
 * SplitContactSyncToggle experiment is enabled.
 */
package com.lanvitia.android.ui.profile.settings

import app.settings.AccountState
import com.lanvitia.android.shared.Experiment

private fun AccountState.withCanDeleteContacts(
    canDelete: Boolean,
    viewModel: AccountViewModel
) = copy(showRemoveAllContactsButton = canDelete && viewModel.experiments.isEnabled(Experiment.SplitContactSyncToggle))

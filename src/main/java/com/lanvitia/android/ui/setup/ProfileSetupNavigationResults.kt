package com.lanvitia.android.ui.setup

/*
 * What the finish-profile checklist does with the results its steps' screens hand back
 * (ProfileSetupFragment observes them by key).
 */

/** Twitter was connected: its step is done. */
internal fun getConnectTwitterDialogNavigationResults(viewModel: ProfileSetupViewModel): (Boolean?) -> Unit = { connected ->
    if (connected == true) viewModel.processAction(ProfileSetupViewModel.ClearTwitterEvent)
}

/** Contacts may be read: the find-friends step is done. */
internal fun getContactsPermissionNavigationResults(viewModel: ProfileSetupViewModel): (Boolean?) -> Unit = { granted ->
    if (granted == true) viewModel.processAction(ProfileSetupViewModel.ClearContactsEvent)
}

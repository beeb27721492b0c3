package com.lanvitia.dralerex.creation.ui

import social.create.MeldaVexViewState

internal suspend fun onContactsPermissionChanged(
    model: MeldaVexViewModel,
    state: MeldaVexViewState,
    value: Boolean
) {
    // The new permission value is not used; the check reads permission itself.
    MeldaVexViewModel.initContactsPermissionCheck(model, state)
}

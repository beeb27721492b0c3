package com.lanvitia.android.ui.profile.settings

import id.CountFormatter
import kotlinx.coroutines.flow.take

private suspend fun AccountViewModel.toggleProtectedProfile() {
    // The state is read once before collecting, so later state changes do not affect this call.
    val enabled = awaitState().protectedProfileToggleEnabled
    // Only the current protected-profile value is looked at
    CountFormatter.collect(userRepo.profileState.protectedProfile.take(1)) { value ->
        onProtectedProfileToggled(value, enabled)
    }
}

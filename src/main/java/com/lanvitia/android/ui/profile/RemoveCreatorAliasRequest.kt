/*
 * Requests a display name update with an empty string through the user repository.
 */
package com.lanvitia.android.ui.profile

class RemoveCreatorAliasRequest(
    private val viewModel: ProfileViewModel,
) {
    suspend operator fun invoke() = viewModel.userRepo.updateDisplayName(displayName = "")
}

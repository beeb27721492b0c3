/*
 * Suspends on the user repository's display-name update with an empty string and returns its
 * result.
 */
package com.lanvitia.android.ui.profile

internal suspend fun removeCreatorAliasAction(viewModel: HalfProfileViewModel) =
    viewModel.userRepo.updateDisplayName("")

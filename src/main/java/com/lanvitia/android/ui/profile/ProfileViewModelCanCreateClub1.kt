/*
 * Suspending call that forwards to viewModel.clubRepo.canCreateClub and returns its result
 * unchanged.
 */
package com.lanvitia.android.ui.profile

internal class ProfileViewModelCanCreateClub1(
        private val viewModel: ProfileViewModel
    ) {
        suspend fun run() = viewModel.clubRepo.canCreateClub()
    }

/*
 * Suspend action that sends the stored username to the repository's Instagram profile update.
 */
package com.lanvitia.android.ui.profile.settings

class UpdateInstagramProfileAction(private val viewModel: AccountViewModel, private val username: String) {
    suspend operator fun invoke() = viewModel.userRepo.updateInstagramProfile(username = username)
}

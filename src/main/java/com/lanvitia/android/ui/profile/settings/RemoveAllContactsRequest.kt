/*
 * Suspends while the account view model's user repository deletes the user's contacts.
 */
package com.lanvitia.android.ui.profile.settings

internal suspend fun removeAllContactsRequest(viewModel: AccountViewModel) =
    viewModel.userRepo.deleteContacts()

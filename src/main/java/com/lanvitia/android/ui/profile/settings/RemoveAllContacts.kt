/*
 * Suspending extension that asks the user repository to delete the contacts.
 */
package com.lanvitia.android.ui.profile.settings

private suspend fun AccountViewModel.removeAllContacts() = userRepo.deleteContacts()

/*
 * Forwards an Instagram username to the user repository's profile update call.
 */
package com.lanvitia.android.ui.profile.settings

suspend fun AccountViewModel.updateInstagramProfileRequest(username: String) =
    userRepo.updateInstagramProfile(username = username)

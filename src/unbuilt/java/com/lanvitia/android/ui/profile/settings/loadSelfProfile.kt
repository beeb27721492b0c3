/*
 * Fetches from userRepo the profile of the session's current user id.
 */
package com.lanvitia.android.ui.profile.settings

private suspend fun AccountViewModel.loadSelfProfile() = userRepo.getProfile(userSession.getUserId()).userProfile

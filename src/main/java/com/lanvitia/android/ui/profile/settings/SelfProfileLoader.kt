/*
 * Fetches the profile for userManager.userId from userRepo and returns its inner userProfile.
 */
package com.lanvitia.android.ui.profile.settings

import com.lanvitia.android.data.models.local.user.UserProfile

internal suspend fun AccountViewModel.loadSelfProfile(): UserProfile {
    val profile = userRepo.getUserProfile(userManager.userId)
    return profile.userProfile
}

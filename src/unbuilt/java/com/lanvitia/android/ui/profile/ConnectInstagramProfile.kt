/*
 * Suspending extension that passes the username to userRepo.connectInstagram and returns its
 * result.
 */
package com.lanvitia.android.ui.profile

internal suspend fun HalfProfileViewModel.connectInstagramProfile(username: String) =
    userRepo.connectInstagram(username)

/*
 * Fetches suggested follows for the profile's user and returns only the response's users.
 */
package com.lanvitia.android.ui.profile

import app.action3.HalfProfileState2 as HalfProfileState

internal suspend fun HalfProfileViewModel.fetchSuggestedFollows(state: HalfProfileState) =
    userRepo.getSuggestedFollows(state.user.id).users

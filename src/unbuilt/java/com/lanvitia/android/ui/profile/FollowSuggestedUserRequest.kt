/*
 * Follows a user, tagging the follow as coming from similar suggestions and passing along the
 * state's logging context.
 */
package com.lanvitia.android.ui.profile

import com.lanvitia.android.data.models.local.user.SourceLocation
import app.action3.HalfProfileState2 as HalfProfileState

internal suspend fun HalfProfileViewModel.followSuggestedUserRequest(userId: Int, state: HalfProfileState) =
    userRepo.followUser(userId, SourceLocation.SUGGESTED_SIMILAR, state.loggingContext)

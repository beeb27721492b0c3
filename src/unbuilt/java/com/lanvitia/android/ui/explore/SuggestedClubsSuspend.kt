/*
 * Requests suggested clubs with a null limit; LoadDataResult copies the response's nextCursor into
 * model.nextCursor.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.remote.response.SuggestedClubsResponse

class SuggestedClubsSuspend(private val model: ExploreViewModel) {
    suspend operator fun invoke(): SuggestedClubsResponse = model.userRepo.getSuggestedClubs(limit = null, 3)
}

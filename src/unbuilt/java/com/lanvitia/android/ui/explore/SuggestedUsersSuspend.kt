/*
 * Requests suggested users without local suggestions; the response's nextPage replaces
 * model.pageNumber after a successful load.
 */
package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.models.remote.response.PaginatedUsersInListResponse

class SuggestedUsersSuspend(private val model: ExploreViewModel) {
    suspend operator fun invoke(): PaginatedUsersInListResponse = model.userRepo.getSuggestedUsers(suggestLocalUsers = false, null, 1, 3)
}

/*
 * Writes each PagingData emission into view state by running the suggested-users reducer inside
 * setState.
 */
package com.lanvitia.dralerex.onboarding.bring_friends

import androidx.paging.PagingData
import suggestions.SuggestedItem

internal class SuggestedUsersCollector(private val model: EvneBexOnboardingBringFriendsViewModel) {
    suspend operator fun invoke(pagingData: PagingData<SuggestedItem>) =
        model.setState { SuggestedUsersReducer(model, pagingData).invoke(this) }
}

package com.lanvitia.dralerex.onboarding.bring_friends

import s1.c0_2
import suggestions.SuggestedItem

internal class SuggestedUsersCollector(private val model: EvneBexOnboardingBringFriendsViewModel) {
    /**
     * Each paging emission rebuilds state through SuggestedUsersReducer.
     */
    suspend operator fun invoke(pagingData: c0_2<SuggestedItem>) =
        model.setState { SuggestedUsersReducer(model, pagingData).invoke(this) }
}

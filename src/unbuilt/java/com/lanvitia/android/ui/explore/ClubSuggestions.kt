package com.lanvitia.android.ui.explore

import com.lanvitia.android.data.defaultMembership

/**
 * Suspends for as long as the membership flow runs, rewriting every club in state each time the
 * cached memberships change.
 */
private suspend fun ExploreV2ViewModel.subscribeToStateForClubSuggestions() {
    membershipCache.memberships.collect { m ->
        setState {
            // Clubs missing from the cached memberships keep a membership derived from the club itself
            val clubs = this.clubs.map { club ->
                club.copy(membership = m.getOrDefault(club.club.id, defaultValue = defaultMembership(club.club)))
            }
            // The list is built inside setState, so the new state replaces clubs from the current
            // state.
            this.copy(clubs = clubs)
        }
    }
}

/*
 * Responds to changed suggested users or shown clubs by asking the fragment's paged controller to
 * rebuild its models.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.explore.ClubItem
import com.lanvitia.android.data.models.explore.UserItem

suspend fun ExploreFragment.onSuggestionsChanged(suggestedUsers: List<UserItem>, shownClubs: List<ClubItem>) {
    pagedController.requestModelBuild()
}

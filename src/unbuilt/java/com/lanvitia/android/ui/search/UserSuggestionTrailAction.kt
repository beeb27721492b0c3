/*
 * When invoked, records an Explore-sourced action trail entry through the fragment's recorder,
 * using the suggested user's logging context.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.explore.UserItem
import com.lanvitia.android.data.models.local.user.SourceLocation

class UserSuggestionTrailAction(private val fragment: ExploreFragment, private val item: UserItem) : () -> Unit {
    override fun invoke() {
        fragment.actionTrailRecorder.record(SourceLocation.EXPLORE, item.user.loggingContext)
    }
}

/*
 * When invoked, records an Explore-sourced action trail entry through the fragment's recorder,
 * using the suggested club's logging context.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.explore.ClubItem
import com.lanvitia.android.data.models.local.user.SourceLocation

class ClubSuggestionTrailAction(private val fragment: ExploreFragment, private val item: ClubItem) : () -> Unit {
    override fun invoke() {
        fragment.actionTrailRecorder.record(SourceLocation.EXPLORE, item.club.loggingContext)
    }
}

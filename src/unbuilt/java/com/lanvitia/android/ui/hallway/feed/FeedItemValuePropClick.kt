/*
 * Click handler for the feed's value-prop row that clears the suggestions and records the click
 * from the hallway source.
 */
package com.lanvitia.android.ui.hallway.feed

import com.lanvitia.android.data.models.local.user.SourceLocation

internal class FeedItemValuePropClick(val fragment: FeedListFragment) : () -> Unit {
    override fun invoke() {
        fragment.feedListViewModel.processAction(ClearSuggestionsAction)
        fragment.actionTrailRecorder.recordValuePropClicked(SourceLocation.HALLWAY)
    }
}

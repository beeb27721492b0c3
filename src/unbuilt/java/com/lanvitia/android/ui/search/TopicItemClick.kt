/*
 * Logs a search-sourced click on a topic result by its id.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.local.user.SourceLocation
import searchresults.PagingItem
import searchresults.TopicItem

class TopicItemClick(
    private val fragment: UniversalSearchFragment,
    private val item: PagingItem,
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        // The item must be a TopicItem, otherwise the cast throws ClassCastException.
        fragment.actionTrailRecorder.recordClick(SourceLocation.SEARCH, (item as TopicItem).id);
    }
}

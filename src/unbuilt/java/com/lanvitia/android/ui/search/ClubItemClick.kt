/*
 * Logs a search-sourced click on a club result, identified by its club id.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.local.user.SourceLocation
import searchresults.ClubItem
import searchresults.PagingItem

class ClubItemClick(
    private val fragment: UniversalSearchFragment,
    private val item: PagingItem,
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        // Fails with ClassCastException if the item is not a ClubItem.
        fragment.actionTrailRecorder.recordClick(SourceLocation.SEARCH, (item as ClubItem).clubId);
    }
}

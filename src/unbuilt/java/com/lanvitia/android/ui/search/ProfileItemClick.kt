/*
 * Logs a search-sourced click on a profile result by its id.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.local.user.SourceLocation
import searchresults.PagingItem
import searchresults.ProfileItem

class ProfileItemClick(
    private val fragment: UniversalSearchFragment,
    private val item: PagingItem,
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        // The item must be a ProfileItem, otherwise the cast throws ClassCastException.
        fragment.actionTrailRecorder.recordClick(SourceLocation.SEARCH, (item as ProfileItem).id);
    }
}

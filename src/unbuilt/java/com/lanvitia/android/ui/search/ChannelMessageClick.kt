/*
 * Logs a search-sourced click on a channel message result when invoked with no arguments.
 */
package com.lanvitia.android.ui.search

import com.lanvitia.android.data.models.local.user.SourceLocation
import searchresults.ChannelMessage
import searchresults.PagingItem

class ChannelMessageClick(
    private val fragment: UniversalSearchFragment,
    private val item: PagingItem,
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        // Throws ClassCastException unless the item is a ChannelMessage, whose params are the
        // logged value.
        fragment.actionTrailRecorder.recordClick(SourceLocation.SEARCH, (item as ChannelMessage).params);
    }
}

/*
 * Reads the paged feed items out of a feed list state, as a singleton function object.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.paging.PagingData
import app.feed.items.FeedContent
import kotlin.jvm.functions.Function1

internal object FeedItemsGetter : Function1<FeedListState, PagingData<FeedContent>> {
    override fun invoke(state: FeedListState): PagingData<FeedContent> {
        return state.feedItems
    }
}

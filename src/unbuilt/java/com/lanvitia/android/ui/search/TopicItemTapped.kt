/*
 * Dispatches a TopicTapped event for a topic result, leaving the handling to the view model.
 */
package com.lanvitia.android.ui.search

import searchresults.PagingItem
import searchresults.TopicItem
import app.ui.events.TopicTapped

class TopicItemTapped(
    private val fragment: UniversalSearchFragment,
    private val item: PagingItem,
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        // Throws ClassCastException for any item that is not a TopicItem.
        fragment.viewModel.dispatch(TopicTapped(item as TopicItem));
    }
}

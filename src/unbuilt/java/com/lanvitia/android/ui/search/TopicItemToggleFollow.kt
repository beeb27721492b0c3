/*
 * Asks the view model to toggle following for a topic result by dispatching ToggleFollowTopicItem.
 */
package com.lanvitia.android.ui.search

import searchresults.PagingItem
import searchresults.TopicItem
import app.ui.events.ToggleFollowTopicItem

class TopicItemToggleFollow(
    private val fragment: UniversalSearchFragment,
    private val item: PagingItem,
) : Function0<Unit> {
    public override operator fun invoke(): Unit {
        // The cast requires a TopicItem and throws ClassCastException for any other item.
        fragment.viewModel.dispatch(ToggleFollowTopicItem(item as TopicItem));
    }
}

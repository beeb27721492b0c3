/*
 * Holds the Mavericks state for the topics-by-category screen: paged categories, paged search
 * results, the current query, a loading flag and the source location. The secondary constructor
 * builds the initial state from the screen arguments and takes only sourceLocation from them.
 * visibleResults chooses which of the two paged lists to show.
 */
package app.explore

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.explore.TopicsByCategoryArgs
import app.feed.items2.FeedItem as PagingItem
import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState

data class TopicsByCategoryViewState(
    val topicCategories: PagingData<PagingItem>? = null,
    val loading: Boolean = false,
    val searchQuery: String = "",
    val searchResults: PagingData<PagingItem> = PagingData.empty(),
    val sourceLocation: SourceLocation = SourceLocation.UNKNOWN
) : MavericksState {

    /**
     * Every field apart from sourceLocation keeps its default, so topicCategories starts as null.
     */
    constructor(args: TopicsByCategoryArgs) : this(
        sourceLocation = args.sourceLocation
    )

    // Without a query the categories are shown, otherwise the search results.
    val visibleResults: PagingData<PagingItem>? get() {
        // The result can be null only while the query is empty and no categories have been set.
        return if(searchQuery.isEmpty()) topicCategories else searchResults
    }
}

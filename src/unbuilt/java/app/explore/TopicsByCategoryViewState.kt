package app.explore

import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.ui.explore.TopicsByCategoryArgs
import paging.PagingItem
import androidx.paging.PagingData
import s3.i

/**
 * Screen state for topic categories; topicCategories stays null until a list is set.
 */
data class TopicsByCategoryViewState(
    val topicCategories: PagingData<PagingItem>? = null,
    val loading: Boolean = false,
    val searchQuery: String = "",
    val searchResults: PagingData<PagingItem> = PagingData.empty(),
    val sourceLocation: SourceLocation = SourceLocation.UNKNOWN
) : i {

    /**
     * Only the source location comes from the args; everything else starts at its default.
     */
    constructor(args: TopicsByCategoryArgs) : this(
        sourceLocation = args.sourceLocation
    )

    // Without a query the categories are shown, otherwise the search results.
    val visibleResults: PagingData<PagingItem>? get() {
        // Null only when the query is empty and no categories are set yet.
        return if(searchQuery.isEmpty()) topicCategories else searchResults
    }
}

/*
 * Immutable search screen state holding paged results, recent searches, mode and query.
 */
package app.ui.events

import com.lanvitia.android.ui.search.Mode
import com.lanvitia.android.ui.search.UniversalSearchArgs
import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState
import app.feed.items2.FeedItem

data class UniversalSearchViewState(
  val data: PagingData<FeedItem>? = null,
  val recentSearches: PagingData<FeedItem>? = null,
  val mode: Mode = Mode.TOP,
  val query: String = "",
) : MavericksState {
  /**
   * Null args fields fall back to TOP and an empty query; both paging lists stay null.
   */
  constructor(args: UniversalSearchArgs) : this(
    mode = args.mode ?: Mode.TOP,
    query = args.query ?: "",
  )
}

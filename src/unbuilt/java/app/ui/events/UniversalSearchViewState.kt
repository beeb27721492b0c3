package app.ui.events

import com.lanvitia.android.ui.search.Mode
import com.lanvitia.android.ui.search.UniversalSearchArgs
import s1.Async
import s3.MavericksState
import v5.PagingItem

/**
 * Defaults give top mode, an empty query, and no loaded results.
 */
data class UniversalSearchViewState(
  val data: Async<PagingItem>? = null,
  val recentSearches: Async<PagingItem>? = null,
  val mode: Mode = Mode.TOP,
  val query: String = "",
) : MavericksState {
  /**
   * A null mode or search term in the args falls back to TOP and "".
   */
  constructor(args: UniversalSearchArgs) : this(
    mode = args.mode ?: Mode.TOP,
    query = args.searchTerm ?: "",
  )
}

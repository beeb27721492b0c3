/*
 * Mavericks state for a user's topic list and topic search. The derived values are computed once
 * per instance, so each copy recomputes them.
 */
package app.topics

import androidx.paging.PagingData
import com.airbnb.mvrx.MavericksState
import com.lanvitia.android.ui.profile.topics.UserTopicsArgs

data class UserTopicsViewState(
  val userId: Int,
  val selfId: Int = -1,
  val userTopics: List<TopicItemState> = emptyList(),
  val isLoading: Boolean = false,
  val searchQuery: String = "",
  val searchResults: PagingData<TopicItemState> = PagingData.empty()
) : MavericksState {
  /**
   * Only userId comes from the args, and selfId stays at -1, so isSelf is true only when userId is
   * also -1.
   */
  constructor(args: UserTopicsArgs) : this(args.userId)

  /**
   * For example, userId 7 with selfId 7 gives true, while the default selfId of -1 gives false for
   * userId 7.
   */
  val isSelf = userId == selfId

  val isOwnProfile = isSelf
  val showEmptyState =
    !isLoading && userTopics.isEmpty() && searchResults == PagingData.empty<TopicItemState>()

  // The user's topics as paging data while no search query is entered
  val displayedTopics: PagingData<TopicItemState> =
    if (searchQuery.isEmpty() && userTopics.isNotEmpty()) PagingData.from(userTopics) else searchResults
}

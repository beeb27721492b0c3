/*
 * Navigates from the feed to the explore screen through a fixed action; the feed state passed in
 * plays no part.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.navigation.ActionOnlyNavDirections
import com.app.core.extensions.navigate
import com.lanvitia.app.R

class OpenExploreAction(
  val fragment: FeedFragment
) : (FeedState) -> Unit {
  override fun invoke(state: FeedState) {
    fragment.navigate(ActionOnlyNavDirections(R.id.action_feedFragment_to_exploreFragment))
  }
}

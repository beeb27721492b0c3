/*
 * Navigates from the feed to the events screen through a fixed navigation action that carries no
 * arguments.
 */
package com.lanvitia.android.ui.hallway.feed

import androidx.navigation.ActionOnlyNavDirections
import com.app.core.extensions.navigate
import com.lanvitia.app.R

class OpenEventsAction(
  val fragment: FeedFragment
) : () -> Unit {
  override fun invoke() {
    fragment.navigate(ActionOnlyNavDirections(R.id.action_feedFragment_to_eventsFragment))
  }
}

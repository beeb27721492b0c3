package app.topics

import banner.Action2

/**
 * Carries the whole item state, not just its id, with the action.
 */
data class FollowClicked(
  val topic: TopicItemState
) : Action2

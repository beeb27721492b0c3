package app.topics

import viewmodel.Action as Action2

/**
 * Carries the whole item state, not just its id, with the action.
 */
data class FollowClicked(
  val topic: TopicItemState
) : Action2

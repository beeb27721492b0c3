package app.topics

import viewmodel.Action as Action2

/**
 * Action to follow this topic, carrying the full item state.
 */
data class FollowTopic(
  val topic: TopicItemState
) : Action2

package app.topics

import viewmodel.Action

/**
 * Action to unfollow this topic, carrying the full item state.
 */
data class UnfollowTopic(
  val topic: TopicItemState
) : Action

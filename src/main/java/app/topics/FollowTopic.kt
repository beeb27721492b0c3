/*
 * Action that asks to follow the given topic item.
 */
package app.topics

import viewmodel.Action

data class FollowTopic(
  val topic: TopicItemState
) : Action

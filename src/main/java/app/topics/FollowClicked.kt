/*
 * Action carrying the topic item whose follow control was clicked.
 */
package app.topics

import viewmodel.Action

data class FollowClicked(
  val topic: TopicItemState
) : Action

/*
 * Action carrying the topic item whose row was clicked.
 */
package app.topics

import viewmodel.Action

data class TopicClicked(
  val topic: TopicItemState
) : Action

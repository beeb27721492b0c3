/*
 * Action that asks to show the given topic on the profile.
 */
package app.topics

import viewmodel.Action

data class ShowTopicOnProfile(
  val topic: TopicItemState
) : Action

/*
 * Action that asks to hide the given topic from the profile.
 */
package app.topics

import viewmodel.Action

data class HideTopicFromProfile(
  val topic: TopicItemState
) : Action

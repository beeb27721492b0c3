package app.topics

import banner.Action2

/**
 * Action to hide this topic from the profile, with its item state.
 */
data class HideTopicFromProfile(
  val topic: TopicItemState
) : Action2

package app.ui.events

import v5.TopicItem
import viewmodel.Action as Action2

/**
 * Carries the topic whose follow state should flip.
 */
data class ToggleFollowTopicItem(val topic: TopicItem) : Action2

package app.ui.events

import v5.TopicItem
import y4.Action2

/**
 * Carries the topic whose follow state should flip.
 */
data class ToggleFollowTopicItem(val topic: TopicItem) : Action2

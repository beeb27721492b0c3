package app.ui.events

import v5.TopicItem
import y4.Action2

/**
 * Carries the topic that was tapped in the results.
 */
data class TopicTapped(val topic: TopicItem) : Action2

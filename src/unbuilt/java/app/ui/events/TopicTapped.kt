package app.ui.events

import v5.TopicItem
import viewmodel.Action as Action2

/**
 * Carries the topic that was tapped in the results.
 */
data class TopicTapped(val topic: TopicItem) : Action2

/*
 * Action holding the topic item whose follow state is toggled.
 */
package app.ui.events

import app.feed.items2.TopicItem
import viewmodel.Action

data class ToggleFollowTopicItem(val item: TopicItem) : Action

/*
 * Action holding the topic item that was tapped.
 */
package app.ui.events

import app.feed.items2.TopicItem
import viewmodel.Action

data class TopicTapped(val item: TopicItem) : Action

/*
 * Action that pairs the Int id of a topic to follow with an optional, nullable logging map.
 */
package app.actions

import viewmodel.Action

data class FollowTopic(val topicId: Int, val loggingContext: Map<String, Any?>?) : Action

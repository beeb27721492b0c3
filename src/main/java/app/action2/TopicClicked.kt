/*
 * Action with an Int topic ID and a map that may be null.
 */
package app.action2

import viewmodel.Action

internal data class TopicClicked(val topicId: Int, val loggingContext: Map<String, Any?>?) : Action

/*
 * Action with a topic id and a nullable logging context, shaped like NavigateToTopic.
 */
package app.action3

import viewmodel.Action

data class ViewTopic(val topicId: Int, val loggingContext: Map<String, Any>?) : Action

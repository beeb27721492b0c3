/*
 * Action carrying a topic id and a logging context map that may be null.
 */
package app.di2

import viewmodel.Action
data class ViewTopic(
    val topicId: Int,
    val loggingContext: Map<String, Any?>?
) : Action

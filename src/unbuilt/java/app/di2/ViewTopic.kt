package app.di2

import app.events.Action2

data class ViewTopic(
    val topicId: Int,
    val loggingContext: Map<String, Any?>?
) : Action2

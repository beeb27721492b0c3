package app.actions

import viewmodel.Action as Action2

/**
 * Records an external share; topicId is a String here, unlike the Int elsewhere.
 */
data class RecordExternalTopicShare(val topicId: String) : Action2

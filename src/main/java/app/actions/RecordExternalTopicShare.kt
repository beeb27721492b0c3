/*
 * Action that carries a topic id as a String, where the other topic actions use an Int.
 */
package app.actions

import viewmodel.Action

data class RecordExternalTopicShare(val topicId: String) : Action

/*
 * Public Action carrying a List of Topic values; the list may be empty.
 */
package app.action2

import com.lanvitia.android.data.models.local.topic.Topic
import viewmodel.Action

data class UpdateTopics(val topicIds: List<Topic>) : Action

/*
 * Action that pairs a topic id with the follow notification setting chosen for it.
 */
package app.actions

import viewmodel.Action
import com.lanvitia.android.data.models.local.notification.FollowNotificationType

data class UpdateNotifyOptionsForTopic(val topicId: Int, val setting: FollowNotificationType) : Action

/*
 * An action carrying a list of Topic objects; list equality makes order matter when comparing two
 * actions.
 */
package app.channel.action

import com.lanvitia.android.data.models.local.topic.Topic
import viewmodel.Action as ChannelAction

data class UpdateTopics(val topicIds: List<Topic>) : ChannelAction

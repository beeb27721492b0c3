/*
 * Action for a topic click, with the same fields as the NavigateToTopic event.
 */
package app.channel.action

import viewmodel.Action as ChannelAction

data class TopicClicked(
  val topicId: Int,
  val loggingContext: Map<String, Any>?
) : ChannelAction

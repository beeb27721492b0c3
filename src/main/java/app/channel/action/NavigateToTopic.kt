/*
 * Banner event to open a topic by id; the logging map may be null.
 */
package app.channel.action

import viewmodel.BannerEvent as ChannelEvent

data class NavigateToTopic(
  val topicId: Int,
  val loggingContext: Map<String, Any>?
) : ChannelEvent

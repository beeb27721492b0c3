/*
 * Banner event naming a topic by id, with optional logging context.
 */
package app.topics

import viewmodel.BannerEvent

data class ShowTopicPage(
  val topicId: Int,
  val loggingContext: Map<String, Any?>?
) : BannerEvent

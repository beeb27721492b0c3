/*
 * BannerEvent holding a topic id and a logging map that may be null.
 */
package app.action2

import viewmodel.BannerEvent

data class NavigateToTopic(val topicId: Int, val loggingContext: Map<String, Any>?) : BannerEvent

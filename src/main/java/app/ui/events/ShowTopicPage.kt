/*
 * Banner event with a topic id and a nullable logging map.
 */
package app.ui.events

import viewmodel.BannerEvent

data class ShowTopicPage(val topicId: Int, val loggingContext: Map<String, Any>?) : BannerEvent

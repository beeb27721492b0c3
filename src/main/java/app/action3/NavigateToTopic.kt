/*
 * BannerEvent with a topic id and an optional, nullable logging context map.
 */
package app.action3

import viewmodel.BannerEvent

data class NavigateToTopic(val topicId: Int, val loggingContext: Map<String, Any>?) : BannerEvent

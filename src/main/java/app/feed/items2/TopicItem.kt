/*
 * Feed item for an AnnotatedTopic whose logging context defaults to the topic's own.
 */
package app.feed.items2

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic

data class TopicItem(
    val topic: AnnotatedTopic,
    override val loggingContext: Map<String, Any>? = topic.loggingContext
) : FeedItem(loggingContext)

/*
 * Feed item holding one TopicCategory; its logging context defaults to null.
 */
package app.feed.items2

import com.lanvitia.android.data.models.remote.response.TopicCategory

data class TopicCategoryItem(
    val topicCategory: TopicCategory,
    override val loggingContext: Map<String, Any>? = null,
) : FeedItem(loggingContext)

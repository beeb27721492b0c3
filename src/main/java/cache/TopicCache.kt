package cache

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The user's following state per topic id, as the profile, topic and paging calls last reported
 * it; a topic with no entry is unknown.
 */
class TopicCache {
    private val following = MutableStateFlow<Map<Int, Boolean>>(emptyMap())

    val followingList: StateFlow<Map<Int, Boolean>> = following

    fun isFollowing(topicId: Int): Boolean? = following.value[topicId]

    fun setFollowing(topicId: Int, isFollowing: Boolean) {
        following.value = following.value + (topicId to isFollowing)
    }
}

package com.lanvitia.android.ui.explore.viewholder

import android.view.View
import android.view.ViewParent
import com.airbnb.epoxy.ModelCollector
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic

/**
 * The explore list's topics to follow: a tap on a topic logs it, then follows it, or unfollows it
 * when it is among the followed ids; the pill under them browses all topics.
 */
class ExploreTopicsModel : ExploreTopicSuggestions() {
    private var follow: ((AnnotatedTopic) -> Unit)? = null
    private var unfollow: ((AnnotatedTopic) -> Unit)? = null
    private var onClickAction: ((AnnotatedTopic) -> Unit)? = null

    init {
        onTopicClick = { topic ->
            onClickAction?.invoke(topic)
            if (selectedTopicIds?.contains(topic.id) == true) unfollow?.invoke(topic) else follow?.invoke(topic)
        }
    }

    fun title(title: String) = apply { headerTitle = title }
    fun browseTitle(title: String) = apply { expanderText = title }
    fun onBrowseClick(onClick: (View) -> Unit) = apply { expanderClickListener = View.OnClickListener(onClick) }
    fun onClickAction(onClick: (AnnotatedTopic) -> Unit) = apply { onClickAction = onClick }
    fun items(items: List<AnnotatedTopic>) = apply { topics = items }
    fun following(ids: Set<Int>) = apply { selectedTopicIds = ids }
    fun fetchPaged(loading: Boolean) = apply { isLoading = loading }
    fun follow(follow: (AnnotatedTopic) -> Unit) = apply { this.follow = follow }
    fun unfollow(unfollow: (AnnotatedTopic) -> Unit) = apply { this.unfollow = unfollow }

    override fun createNewHolder(parent: ViewParent) = ExploreTopicSuggestionsHolder()

    override fun equals(other: Any?) = other is ExploreTopicsModel && super.equals(other) && headerTitle == other.headerTitle &&
        expanderText == other.expanderText && topics == other.topics && selectedTopicIds == other.selectedTopicIds &&
        isLoading == other.isLoading

    override fun hashCode() = listOf(super.hashCode(), headerTitle, expanderText, topics, selectedTopicIds, isLoading).hashCode()
}

inline fun ModelCollector.exploreTopics(init: ExploreTopicsModel.() -> Unit) = add(ExploreTopicsModel().apply(init))

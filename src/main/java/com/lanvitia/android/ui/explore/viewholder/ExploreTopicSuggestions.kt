/*
 * Renders a header, an expander button with a loading spinner, and a nested list with one
 * topicClickListener item per topic. bind copies the model's nullable fields onto the holder's
 * binding and rebuilds that nested list. Each item's following state comes from whether
 * selectedTopicIds contains its id, and its clicks pass the topic to the matching callback.
 * Because binding is lateinit, the holder's bindView must run before bind reads it.
 */
package com.lanvitia.android.ui.explore.viewholder

import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.core.ui.SafeFlexboxLayoutManager
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.databinding.ExploreTopicSuggestionsBinding
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setVisibleOrGone
import com.lanvitia.app.R
import app.ui.handlers.ViewHolderBase
import models.topicClickListener

abstract class ExploreTopicSuggestions : BaseEpoxyModelWithHolder<ExploreTopicSuggestions.ExploreTopicSuggestionsHolder>() {
  var headerTitle: String? = null
  var expanderText: String? = null
  var onTopicClick: ((AnnotatedTopic) -> Unit)? = null
  var onTopicDetailClick: ((Topic) -> Unit)? = null
  var selectedTopicIds: Set<Int?>? = null
  var topics: List<AnnotatedTopic>? = null
  var isLoading: Boolean? = null

  var onTopicInfoClick: ((AnnotatedTopic) -> Unit)? = null

  var expanderClickListener: View.OnClickListener? = null

  override fun bind(holder: ExploreTopicSuggestionsHolder) {
    holder.binding.header.text = headerTitle
    holder.binding.expander.cta.text = expanderText
    holder.binding.expander.cta.setOnClickListener(expanderClickListener)

    // Comparing to true treats a null isLoading as false, so the spinner is hidden unless loading
    // is explicitly true.
    holder.binding.expander.loadingIndicator.setVisibleOrGone(isLoading == true)

    holder.binding.list.safeWithModels {
      // When topics is null, nothing is added and the nested list ends up empty.
      topics?.forEach { topic ->
        topicClickListener {
          id(topic.id)
          onClick {
            onTopicClick?.invoke(topic)
          }
          title(topic.title)
          // For example, if selectedTopicIds is {3, 7}, topic 7 shows as following and topic 4
          // does not. A null set makes every topic show as not following.
          isFollowing(selectedTopicIds?.contains(topic.id) ?: false)
          onInfoClick { onTopicInfoClick?.invoke(topic) }
          // An AnnotatedTopic can be passed to a Topic callback only because it is a Topic
          // subtype.
          onDetailClick {
            onTopicDetailClick?.invoke(topic)
          }
        }
      }
    }
  }

  override fun getDefaultLayout(): Int = R.layout.explore_topic_suggestions

  class ExploreTopicSuggestionsHolder : ViewHolderBase() {
    lateinit var binding: ExploreTopicSuggestionsBinding

    override fun bindView(itemView: View) {
      binding = ExploreTopicSuggestionsBinding.bind(itemView)
      // The layout manager is set once when the holder is created, not again on each bind.
      val itemLayoutManager = SafeFlexboxLayoutManager(binding.root.context)
      binding.list.layoutManager = itemLayoutManager
    }
  }
}

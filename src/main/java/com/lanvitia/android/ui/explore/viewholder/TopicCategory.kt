/*
 * Shows a titled category whose topics fill a horizontally scrolling grid with two rows, one
 * topicClickListener item per topic. Unlike the suggestions model, each item's following state
 * comes from the topic's own isFollowing flag. Clicks pass the topic to the nullable callbacks,
 * and a callback that is unset does nothing.
 */
package com.lanvitia.android.ui.explore.viewholder

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.databinding.TopicCategoryBinding
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.app.R
import app.ui.handlers.ViewHolderBase
import models.topicClickListener

abstract class TopicCategory : BaseEpoxyModelWithHolder<TopicCategory.TopicCategoryHolder>() {
  var title: String? = null
  var topics: List<AnnotatedTopic>? = null

  var onTopicClick: ((AnnotatedTopic) -> Unit)? = null

  var onTopicDetailClick: ((topic: Topic) -> Unit)? = null

  var onTopicInfoClick: ((AnnotatedTopic) -> Unit)? = null

  override fun bind(holder: TopicCategoryHolder) {
    holder.binding.title.text = title

    holder.binding.topicsList.safeWithModels {
      // When topics is null, nothing is added and the list ends up empty.
      topics?.forEach { topic ->
        topicClickListener {
          id(topic.id)
          onClick {
            onTopicClick?.invoke(topic)
          }
          title(topic.title)
          isFollowing(topic.isFollowing)
          onInfoClick { onTopicInfoClick?.invoke(topic) }
          onDetailClick {
            onTopicDetailClick?.invoke(topic)
          }
        }
      }
    }
  }

  override fun getDefaultLayout(): Int = R.layout.topic_category

  class TopicCategoryHolder : ViewHolderBase() {
    lateinit var binding: TopicCategoryBinding

    override fun bindView(itemView: View) {
      binding = TopicCategoryBinding.bind(itemView)

      // With HORIZONTAL orientation, a span count of 2 means two rows rather than two columns. For
      // example, five topics fill two rows across three columns, and the last column holds only
      // one topic.
      binding.topicsList.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
    }
  }
}

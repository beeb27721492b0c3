/*
 * Renders a full-width row that holds a nested list of small topic items, one for each entry in
 * topics. Each bind rebuilds the nested list's models from the current topics and then requests a
 * build. Item clicks pass the topic to onTopicClick. The holder takes its binding in bindView,
 * which must run before bind reads it.
 */
package com.lanvitia.android.ui.channels.viewholder

import android.view.View
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.databinding.ChannelTopicListBinding
import com.lanvitia.android.extensions.safeWithModels
import app.ui.banner.BaseCoroutineController
import topics.epoxy.TopicComposeSmallItemModel_

abstract class ChannelTopicList : BaseEpoxyModelWithHolder<ChannelTopicList.ChannelTopicListHolder>() {

    @JvmField
    var topics: List<Topic> = listOf()

    @JvmField
    var onTopicClick: ((Topic) -> Unit)? = null

    override fun bind(holder: ChannelTopicListHolder) {
        holder.binding.topicsList.safeWithModels {
            for (topic in topics) {
                val model = TopicComposeSmallItemModel_()
                // Each nested item takes its topic's id as its model id, so the id ties the item
                // to its topic across rebuilds.
                model.id(topic.id)
                model.text(topic.title)
                // The lambda reads onTopicClick when the click happens, not when the model is
                // built, so a null callback makes the click do nothing.
                model.onClickListener { _ -> onTopicClick?.invoke(topic) }
                add(model)
            }
        }
        holder.binding.topicsList.requestModelBuild()
    }
    /**
     * Returning totalSpanSize makes this row fill every column of the grid.
     */
    override fun getSpanSize(totalSpanSize: Int, position: Int, itemCount: Int) = totalSpanSize

    class ChannelTopicListHolder : BaseCoroutineController() {
        /**
         * Reading binding before bindView assigns it throws an error.
         */
        lateinit var binding: ChannelTopicListBinding

        override fun bindView(itemView: View) {
            binding = ChannelTopicListBinding.bind(itemView)
        }
    }
}

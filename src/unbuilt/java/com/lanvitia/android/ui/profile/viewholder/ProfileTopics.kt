/*
 * Binds a profile's topics section as an Epoxy model. bind first filters the topics when only
 * favorites are wanted. It then picks one of three states: a topic grid, an "all private" empty
 * state, or an add-topics button. The header, view-all and add button are set to match that state.
 * Topic clicks are logged to actionTrails and then passed to onTopicClick.
 */
package com.lanvitia.android.ui.profile.viewholder

import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyModelClass
import com.lanvitia.analytics.actiontrails.ActionTrailRecorder
import com.lanvitia.android.core.ui.BaseEpoxyModelWithHolder
import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.data.models.local.user.SourceLocation
import com.lanvitia.android.databinding.ProfileTopicsBinding
import com.lanvitia.android.extensions.hide
import com.lanvitia.android.extensions.safeWithModels
import com.lanvitia.android.extensions.setClickListener
import com.lanvitia.android.extensions.setVisible
import com.lanvitia.android.extensions.show
import com.lanvitia.app.R
import app.ui.handlers.ViewHolderBase
import topics.topics

@EpoxyModelClass
abstract class ProfileTopics : BaseEpoxyModelWithHolder<ProfileTopics.ProfileTopicsHolder>() {
    @EpoxyAttribute var topics: List<AnnotatedTopic> = emptyList()
    @EpoxyAttribute var actionTrails: ActionTrailRecorder? = null

    @EpoxyAttribute var showFavoritesOnly: Boolean = false

    @EpoxyAttribute
    var addTopicsClickListener: View.OnClickListener? = null

    @EpoxyAttribute
    var onTopicClick: ((Topic) -> Unit)? = null

    @EpoxyAttribute
    var viewAllClickListener: View.OnClickListener? = null

    override fun bind(holder: ProfileTopicsHolder) {

        val context = holder.binding.root.context
        // Example: showFavoritesOnly with three topics, none favorite, leaves filteredTopics
        // empty. So showTopics is false and showAllPrivate is true. With an empty topics list,
        // both are false instead.
        val filteredTopics = if (showFavoritesOnly) topics.filter { it.isFavorite } else topics
        val showTopics = filteredTopics.isNotEmpty()
        val showAllPrivate = showFavoritesOnly && !showTopics && topics.isNotEmpty()

        // The view-all and the add button are never both visible. All private, or any topics
        // shown, shows view-all. Nothing at all shows the add button.
        holder.binding.topicsViewAll.setVisible(showAllPrivate || showTopics)
        holder.binding.addTopicsButton.setVisible(!showAllPrivate && !showTopics)
        holder.binding.topicsEmptyStateAllPrivate.setVisible(showAllPrivate)
        // The favorites header is used only in favorites mode when view-all is showing. An empty
        // favorites list with no topics falls back to the plain header.
        holder.binding.topicsHeader.text = if (showFavoritesOnly && (showAllPrivate || showTopics)) {
            context.getString(R.string.favorite_topics)
        } else {
            context.getString(R.string.topics)
        }

        if (showAllPrivate || !showTopics) {
            holder.binding.topicsList.hide()
        } else {
            holder.binding.topicsList.show()
            // The list is a two-row grid that scrolls horizontally. It gets a new layout manager
            // on every bind.
            holder.binding.topicsList.layoutManager =
                StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.HORIZONTAL)
            holder.binding.topicsList.isNestedScrollingEnabled = true
            holder.binding.topicsList.safeWithModels {
                filteredTopics.forEach { topic ->
                    topics {
                        id(topic.id)
                        title(topic.title)
                        // A click logs an action trail and reports the topic.
                        onClick {
                            actionTrails?.logTopicClick(SourceLocation.PROFILE, topic.loggingContext)
                            onTopicClick?.invoke(topic)
                        }
                        // Grid cells never show the favorite marker, even in favorites mode.
                        showFavoriteIndicator(false)
                    }
                }
            }
            // Requests a model build so the grid reflects this bind's filteredTopics.
            holder.binding.topicsList.requestModelBuild()
        }

        // Both listeners are set on every bind, even when their view is hidden.
        holder.binding.topicsViewAll.setClickListener(holder.clickHandler, viewAllClickListener)
        holder.binding.addTopicsButton.setClickListener(holder.clickHandler, addTopicsClickListener)
    }

    class ProfileTopicsHolder : ViewHolderBase() {
        lateinit var binding: ProfileTopicsBinding
        override fun bindView(itemView: View) {
            binding = ProfileTopicsBinding.bind(itemView)
        }
    }
}

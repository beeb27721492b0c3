/*
 * Inflates a horizontally scrolling staggered grid, fills it with one selectable item per topic,
 * and appends it to the given container. Each call adds a new grid, so calling it twice on one
 * container leaves two grids.
 */
package com.lanvitia.topics.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.extensions.buildModels
import com.lanvitia.app.R

/**
 * Binds the given topics to a horizontal grid that is added to [topicsContainer].
 */
fun bindTopicItems(
    context: Context,
    topics: List<Topic>,
    selected: Set<Int>,
    topicsContainer: ViewGroup,
    leftRightPadding: Int,
    onSelectedTopic: (Topic) -> Boolean,
    onRemovedTopic: (Topic) -> Unit
) {
    // Inflated with attachToRoot false, so the grid is attached only by the addView call at the
    // end.
    val topicsList = LayoutInflater.from(context).inflate(R.layout.topic_item_container, topicsContainer, false) as EpoxyRecyclerView
    // Only the left padding is set to leftRightPadding; top, right and bottom keep their inflated
    // values.
    topicsList.setPadding(leftRightPadding, topicsList.paddingTop, topicsList.paddingRight, topicsList.paddingBottom)
    // More than 10 topics gives 3 rows, so 11 topics use 3 rows while exactly 10 use 2.
    val rowCount = if (topics.size > 10) 3 else 2 // We decide how high this will be by picking the number of rows
    topicsList.layoutManager = StaggeredGridLayoutManager(rowCount, RecyclerView.HORIZONTAL)
    topicsList.isNestedScrollingEnabled = true
    topicsList.buildModels {
        add(topics.map {
            SelectableTopicItemBindingModel(
                item = it,
                selected = selected.contains(it.id),
                onSelectedTopic = onSelectedTopic,
                onRemovedTopic = onRemovedTopic
            )
        })
    }
    topicsList.requestModelBuild()
    topicsContainer.addView(topicsList)
}

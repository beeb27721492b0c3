/*
 * Inflates a horizontal, staggered grid of topic items, fills it with models from buildTopicItems,
 * and appends it to the given group.
 */
package com.lanvitia.topics.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.airbnb.epoxy.EpoxyRecyclerView
import com.lanvitia.android.data.models.local.topic.Topic
import com.lanvitia.android.extensions.bindModels
import com.lanvitia.app.R

fun bindTopicItems(
    context: Context,
    topics: List<Topic>,
    selected: Set<Int>,
    group: ViewGroup,
    marginLeft: Int,
    isSelectable: ((Topic) -> Boolean)?,
    onRemovedTopic: (Topic) -> Unit
) {
    // The view is inflated with attachToRoot false because it is added to the group explicitly at
    // the end.
    val item = LayoutInflater.from(context)
        .inflate(R.layout.topic_item_container, group, false) as EpoxyRecyclerView

    // Only the left padding is replaced by marginLeft. The other sides keep the values from the
    // layout.
    item.setPadding(
        marginLeft,
        item.paddingTop,
        item.paddingRight,
        item.paddingBottom
    )
    // A horizontal grid's span count is its number of rows. More than ten topics uses three rows;
    // for example, 11 topics gives 3 and 10 gives 2.
    val spanCount =  if(topics.size > 10) 3 else 2

    item.layoutManager =
        StaggeredGridLayoutManager(spanCount, StaggeredGridLayoutManager.HORIZONTAL)
    item.isNestedScrollingEnabled = true
    item.bindModels {
        buildTopicItems(topics, selected, isSelectable, onRemovedTopic)
    }
    item.requestModelBuild()

    group.addView(item)
}

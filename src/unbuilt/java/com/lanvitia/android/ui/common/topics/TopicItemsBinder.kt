/*
 * Adds one TopicEpoxyModel per topic to the given o in list order, setting its id and title plus
 * selection and click callbacks bound to that topic.
 */
package com.lanvitia.android.ui.common.topics

import app.core.base.common.data.models.topics.TopicItem
import app.core.base.ui.views.topics.TopicEpoxyModel
import p0.b.a.o

class TopicItemsBinder(
    private val topics: List<TopicItem>,
    private val selectedIds: Set<Int?>,
    private val isSelected: (TopicItem) -> Boolean,
    private val onTopicClick: (TopicItem) -> Unit
) : (o) -> Unit {
    override fun invoke(controller: o) {
        topics.forEach { topic ->
            val model = TopicEpoxyModel()
            model.id(topic.id)
            model.title(topic.title)
            // A model is selected only if its topic's id is in selectedIds, so an empty set leaves
            // every model unselected.
            model.selected(selectedIds.contains(topic.id))
            model.isSelected(TopicSelectedPredicate(isSelected, topic))
            model.onClick(TopicClickHandler(onTopicClick, topic))
            controller.add(model)
        }
    }
}

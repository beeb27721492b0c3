/*
 * Turns a topic list into Epoxy items. invoke adds one item per topic, in list order, keyed by the
 * topic id. Each item carries the topic's title, its selection state and callbacks that pass that
 * same topic back.
 */
package com.lanvitia.topics.ui

import com.airbnb.epoxy.o
import com.lanvitia.android.data.models.local.topic.Topic
import topics.epoxy.TopicItem_

private class TopicItemsBinderLambda(
  private val topics: List<Topic>,
  private val selectedIds: Set<Int>,
  private val isSelected: (Topic) -> Boolean,
  private val onClick: (Topic) -> Unit,
) : Function1<o, Unit> {
  override fun invoke(collector: o) {
    topics.forEach { topic ->
      collector.add(
        TopicItem_().apply {
          id(topic.id)
          title(topic.title)
          // selected is set from selectedIds once, when the item is built, while the provider
          // below calls isSelected again each time it runs.
          selected(selectedIds.contains(topic.id))
          isSelectedProvider { this@TopicItemsBinderLambda.isSelected(topic) }
          onClick { this@TopicItemsBinderLambda.onClick(topic) }
        }
      )
    }
  }
}

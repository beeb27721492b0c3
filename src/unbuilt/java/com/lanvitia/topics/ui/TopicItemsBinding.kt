/*
 * Adds one Epoxy item model per topic, in list order, to the given controller. Each model is keyed
 * by the topic id and gets the topic's title, a selection flag and per-topic selection and click
 * callbacks.
 */
package com.lanvitia.topics.ui

import com.airbnb.epoxy.EpoxyController
import com.lanvitia.android.data.models.local.topic.Topic
import app.topics.ui.TopicItemModel

internal class TopicItemsBinding(
  private val topics: List<Topic>,
  private val selectedTopicIds: Set<Int>,
  private val isSelected: (Topic) -> Boolean,
  private val onTopicClick: (Topic) -> Unit,
) : (EpoxyController) -> Unit {
  override fun invoke(controller: EpoxyController) {
    for (topic in topics) {
      val model = TopicItemModel()
      model.id(topic.id)
      val title = topic.title
      // onMutation comes before every field write so that Epoxy can track each change.
      model.onMutation()
      model.title = title
      // This flag is a snapshot taken at build time, whereas selectedProvider calls isSelected
      // each time it is invoked.
      val selected = selectedTopicIds.contains(topic.id)
      model.onMutation()
      model.isSelected = selected
      val selectedProvider = TopicSelectedProvider(isSelected, topic)
      model.onMutation()
      model.selectedProvider = selectedProvider
      val clickHandler = TopicClickHandler(onTopicClick, topic)
      model.onMutation()
      model.clickHandler = clickHandler
      controller.add(model)
    }
  }
}

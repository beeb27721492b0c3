/*
 * Binds one topic to a selection check, giving a no-argument lambda that reports its state.
 */
package com.lanvitia.topics.ui

import com.lanvitia.android.data.models.local.topic.Topic

internal class TopicSelectedProvider(
  private val isSelected: (Topic) -> Boolean,
  private val topic: Topic,
) : () -> Boolean {
  override fun invoke(): Boolean = isSelected(topic)
}

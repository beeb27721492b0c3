/*
 * Binds one topic to a click callback so it can be invoked without arguments.
 */
package com.lanvitia.topics.ui

import com.lanvitia.android.data.models.local.topic.Topic

internal class TopicClickHandler(
  private val onClick: (Topic) -> Unit,
  private val topic: Topic,
) : () -> Unit {
  override fun invoke() {
    onClick(topic)
  }
}

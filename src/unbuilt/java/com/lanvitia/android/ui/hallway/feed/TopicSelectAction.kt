/*
 * Converts the chosen topic to its simple form, dispatches a topic selection to the feed's view
 * model and always returns true.
 */
package com.lanvitia.android.ui.hallway.feed

import com.app.core.extensions.toSimpleTopic
import com.app.core.ui.hallway.feed.SelectTopic
import com.lanvitia.android.data.models.local.topic.Topic

class TopicSelectAction(
  val fragment: FeedFragment
) : (Topic) -> Boolean {
  override fun invoke(topic: Topic): Boolean {
    fragment.viewModel.dispatch(SelectTopic(topic.toSimpleTopic()))
    return true
  }
}

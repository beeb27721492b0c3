package actions

import com.lanvitia.android.data.models.local.topic.Topic
import viewmodel.Action

/*
 * What the topics composer (TopicsComposerViewModel) is asked to do.
 */

/** Search topics for [value]. */
data class SetFilter(val value: String) : Action

/** Add [item] to the room's topics. */
data class SelectTopic(val item: Topic) : Action

/** Take [item] off the room's topics. */
data class RemoveTopic(val item: Topic) : Action

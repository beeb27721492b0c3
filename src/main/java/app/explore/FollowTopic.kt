package app.explore

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import viewmodel.Action as Action2

/**
 * Action carrying the annotated topic to follow.
 */
data class FollowTopic(val topic: AnnotatedTopic) : Action2

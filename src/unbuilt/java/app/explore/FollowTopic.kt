package app.explore

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import y4.Action2

/**
 * Action carrying the annotated topic to follow.
 */
data class FollowTopic(val topic: AnnotatedTopic) : Action2

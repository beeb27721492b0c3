/*
 * An action that carries the annotated topic to be followed.
 */
package app.explore

import com.lanvitia.android.data.models.local.topic.AnnotatedTopic
import viewmodel.Action

data class FollowTopic(val topic: AnnotatedTopic) : Action

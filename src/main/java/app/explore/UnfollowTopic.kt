/*
 * Action that carries the id of the topic to unfollow.
 */
package app.explore

import viewmodel.Action

data class UnfollowTopic(val topicId: Int) : Action

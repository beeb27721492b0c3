/*
 * Action that carries the Int id of the topic to unfollow.
 */
package app.actions

import viewmodel.Action

data class UnfollowTopic(val topicId: Int) : Action

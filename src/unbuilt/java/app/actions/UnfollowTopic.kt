package app.actions

import app.viewmodel.Action2

/**
 * Unfollows a topic by numeric id; unlike FollowTopic, no logging context is passed.
 */
data class UnfollowTopic(val topicId: Int) : Action2

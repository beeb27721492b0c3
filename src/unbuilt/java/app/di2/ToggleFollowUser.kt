package app.di2

import app.channel.events.Action2

/**
 * Action that flips whether the given user is followed.
 */
data class ToggleFollowUser(val userId: Int) : Action2

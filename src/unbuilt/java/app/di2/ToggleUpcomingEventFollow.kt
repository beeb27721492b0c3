package app.di2

import app.channel.events.Action2

/**
 * Action that holds the follow flag the upcoming event should have.
 */
data class ToggleUpcomingEventFollow(val isFollowing: Boolean) : Action2

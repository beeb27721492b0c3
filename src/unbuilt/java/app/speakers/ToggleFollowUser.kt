package app.speakers

import events.Action

/**
 * Carries only the id, so the follow direction is decided elsewhere.
 */
data class ToggleFollowUser(val userId: Int) : Action

package app.chat.members

import app.events.Action

/**
 * Carries only the numeric id of the user to remove.
 */
data class RemoveMember(val userId: Int) : Action

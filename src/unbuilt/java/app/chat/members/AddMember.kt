package app.chat.members

import app.events.Action

/**
 * Carries only the numeric id of the user to add.
 */
data class AddMember(val userId: Int) : Action

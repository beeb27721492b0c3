package app.events.creation

import app.events.Action2

/**
 * Action2 carrying the new member-only flag for the event being edited.
 */
data class UpdateMemberOnly(val isMemberOnly: Boolean) : Action2

package app.events.creation

import viewmodel.Action

/**
 * Action carrying the new member-only flag for the event being edited.
 */
data class UpdateMemberOnly(val isMemberOnly: Boolean) : Action

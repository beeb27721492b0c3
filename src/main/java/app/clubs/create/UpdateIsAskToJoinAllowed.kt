/*
 * Declares an action that carries the new ask-to-join setting.
 */
package app.clubs.create

import viewmodel.Action

data class UpdateIsAskToJoinAllowed(val isAskToJoinAllowed: Boolean) : Action

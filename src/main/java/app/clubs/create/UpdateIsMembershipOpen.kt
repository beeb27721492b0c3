/*
 * Declares an action that carries whether membership is open.
 */
package app.clubs.create

import viewmodel.Action

data class UpdateIsMembershipOpen(val isMembershipOpen: Boolean) : Action

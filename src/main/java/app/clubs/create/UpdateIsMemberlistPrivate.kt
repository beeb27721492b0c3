/*
 * Declares an action that carries whether the member list is private.
 */
package app.clubs.create

import viewmodel.Action

data class UpdateIsMemberlistPrivate(val isMemberlistPrivate: Boolean) : Action

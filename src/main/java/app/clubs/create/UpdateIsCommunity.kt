/*
 * Declares an action that carries the new community flag value.
 */
package app.clubs.create

import viewmodel.Action

data class UpdateIsCommunity(val isCommunity: Boolean) : Action

/*
 * Action naming, by integer id, the user whose follow state should flip.
 */
package app.speakers

import viewmodel.Action

data class ToggleFollowUser(val userId: Int) : Action

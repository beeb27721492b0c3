/*
 * Action holding the integer id of the user whose follow state toggles.
 */
package app.club.ui

import viewmodel.Action

data class ToggleFollowUser(val userId: Int): Action

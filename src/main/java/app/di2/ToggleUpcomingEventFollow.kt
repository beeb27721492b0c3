/*
 * Action carrying a following flag and no event identifier of its own.
 */
package app.di2

import viewmodel.Action
data class ToggleUpcomingEventFollow(val isFollowing: Boolean) : Action

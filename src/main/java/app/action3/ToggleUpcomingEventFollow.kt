/*
 * Action carrying the isFollowing flag for toggling an upcoming-event follow.
 */
package app.action3

import viewmodel.Action
public data class ToggleUpcomingEventFollow(
    val isFollowing: Boolean,
) : Action

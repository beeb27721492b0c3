/*
 * Action carrying the id of the user whose follow state is toggled.
 */
package app.action3

import viewmodel.Action
public data class ToggleFollowUser(
    val userId: Int,
) : Action

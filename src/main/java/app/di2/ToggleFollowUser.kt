/*
 * Action carrying only the target user id; no follow flag is passed.
 */
package app.di2

import viewmodel.Action
data class ToggleFollowUser(val userId: Int) : Action

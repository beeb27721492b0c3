/*
 * Action carrying only the integer id of one suggested user.
 */
package app.di2

import viewmodel.Action
data class FollowSuggestedUser(val userId: Int) : Action

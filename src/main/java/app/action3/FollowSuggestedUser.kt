/*
 * Action data class carrying one user id; equal when ids match.
 */
package app.action3

import viewmodel.Action
data class FollowSuggestedUser(
    val userId: Int
): Action

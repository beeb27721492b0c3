package app.action3

import y4.ViewAction

/**
 * View action naming a user by id; equality compares only userId.
 */
data class FollowSuggestedUser(
    val userId: Int
): ViewAction

/*
 * Pairs the followed-user id set with the follower id set, followed first.
 */
package com.lanvitia.android.ui.explore

private fun userSuggestionIdsPair(
    followedUserIds: Set<Int>,
    usersFollowingUserIds: Set<Int>,
): Pair<Set<Int>, Set<Int>> =
    followedUserIds to usersFollowingUserIds

/*
 * Declares five constants that distinguish which kind of follow list is meant.
 */
package com.lanvitia.android.ui.profile

enum class FollowListType {
    FOLLOWERS,
    FOLLOWING,
    MUTUAL_FOLLOWS,
    FROM_NOTIFICATION,
    FOLLOW_SUGGESTIONS
}

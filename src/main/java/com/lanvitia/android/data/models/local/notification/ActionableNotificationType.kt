package com.lanvitia.android.data.models.local.notification

/**
 * The kinds of notification that ask the user to act; UserCache counts these.
 */
enum class ActionableNotificationType {
    INVITED_TO_CLUB,
    ON_CLUBHOUSE,
    FOLLOWED_YOU,
    CLUB_REVIEW_CHANGES,
    USER_PUBLISH_TOPICS,
    FOLLOW_REQUESTED
}

package com.lanvitia.android.data.repos

/**
 * The user's membership of a club as the club cache holds it.
 */
enum class ClubMembership {
    None,
    Joined,
}

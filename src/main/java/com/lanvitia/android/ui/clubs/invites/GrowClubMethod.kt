package com.lanvitia.android.ui.clubs.invites

/**
 * How the grow-club screen adds people: by inviting them, or by nominating them for approval.
 */
enum class GrowClubMethod {
    INVITE,
    NOMINATION,
}

package com.lanvitia.android.ui.clubs.invites

/**
 * Where the grow-club screen was opened from.
 */
enum class GrowClubSource {
    CLUB,
}

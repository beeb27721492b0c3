/*
 * Two fixed choices, MEMBERS and REPLAYS, for picking a club tab.
 */
package com.lanvitia.android.ui.clubs

enum class ClubTab {
    MEMBERS,
    REPLAYS,
}

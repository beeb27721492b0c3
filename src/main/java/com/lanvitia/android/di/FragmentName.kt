package com.lanvitia.android.di

/**
 * Keys for fragments that can be looked up and instantiated by name.
 */

enum class FragmentName {
    HALF_PROFILE,
    BACKCHANNEL_INBOX,
    REPORT_INCIDENT_SELECT_CATEGORY,
    REPORT_INCIDENT_RECENTLY_DEPARTED_SPEAKER,
    SEARCH_IN_CHANNEL,
    CLUB_RULES,
    MAIN_TAB_ACCESSORY;
}

/*
 * Lists the keys for flags and counters that track new-user education, such as tooltips, upsells
 * and explanations already shown. Each key is stored under its constant name.
 */
package com.lanvitia.android.shared.preferences

import prefs.PreferenceKey

enum class NuxKey : PreferenceKey {
    KEY_SEEN_RAISE_HAND_EDUCATION,
    KEY_HAS_BEEN_IN_AUDIENCE,
    KEY_SHOW_MEET_THE_NEW_BELL,
    KEY_SHOW_BELL_TOOLTIP,
    KEY_HAS_SEEN_CLIPS_NUX,
    KEY_HAS_SEEN_CHATS_NUX,
    KEY_HAS_SHARED_OWN_PROFILE,
    SHOW_WAVE_PROFILE_SOCIAL_NUX_NEW,
    BIO_UPDATE_COUNT,
    SOCIAL_ROOM_TOOLTIP_COUNT,
    MUTE_TOOLTIP_COUNT,
    KEY_HAS_BEEN_SHOWN_CLUB_TO_HOUSE_MIGRATION_UPSELL,
    KEY_HAS_BEEN_SHOWN_SOCIAL_CLUB_PROMPT,
    SOCIAL_ROOMS_EXPLANATION_KEY,
    SOCIAL_CLUB_EXPLORE_EXPLANATION_KEY,
    SOCIAL_ROOMS_CONTACTS_PERMISSION_CHECK,
    SOCIAL_CLUB_USER_REFUSED_CONTACTS_PERMISSION_CHECK,
    DRALEREX_RECURRING_ROOMS_UPSELL_DISMISSED,
    VALUE_PROP_IMPRESSION_COUNT;

    /**
     * Renaming a constant orphans any value already stored under the old name.
     */
    override fun asString() = name
}

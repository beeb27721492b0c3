/*
 * Lists the debug preference keys, and each one is stored under its enum constant name.
 */
package com.lanvitia.android.shared.preferences

import prefs.PreferenceKey

enum class DebugKey : PreferenceKey {
    KEY_INCLUDE_DEBUG_CLIP_INFO,
    KEY_PERMANENT_PREFS,
    FORCE_TRANSPARENT_HALLWAY,
    SHOW_FEED_DEBUG_OVERLAY,
    FORCE_USER_SUGGESTIONS,
    FORCE_CLUB_SUGGESTIONS,
    FORCE_EVENT_SUGGESTIONS,
    FORCE_TOPIC_SUGGESTIONS,
    FORCE_HIGHLIGHT_FIRST_ITEM,
    FORCE_REPLAY_SUGGESTIONS,
    FORCE_NATIVE_RESHARES,
    FORCE_BROWSE_EXPLORE_UPSELL,
    FORCE_PROFILE_SETUP;

    /**
     * Renaming a constant changes its stored key, so values saved under the old name are no longer
     * found.
     */
    override fun asString() = name
}

package com.lanvitia.android.shared.preferences

import prefs.PreferenceKey

enum class DebugKey : PreferenceKey {
    KEY_INCLUDE_DEBUG_CLIP_INFO;

    /**
     * The enum name is the stored key, so renaming a constant orphans its saved value.
     */
    override fun asString() = name
}

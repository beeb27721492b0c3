/*
 * Lists the keys for system-level stored values such as auth tokens, the device id, feature flags
 * and sync times. Each key is stored under its constant name.
 */
package com.lanvitia.android.shared.preferences

import prefs.PreferenceKey

enum class SystemKey : PreferenceKey {
    AUTH_TOKEN,
    DEVICE_ID,
    HAVE_PROMPTED_FOR_REVIEW,
    INVITED_PHONE_NUMBERS,
    LAST_CONTACTS_SYNC_TIME,
    LOGGED_IN_USER,
    TOTAL_CONNECTED_MILLIS,
    WAITLISTED_USER,
    WAITLISTED_USER_AUTH_TOKEN,
    API_OVERRIDE,
    FEATURE_FLAGS,
    EXPERIMENTS,
    SPATIAL_AUDIO,
    CRASHED_LAST_LAUNCH,
    APP_THEME_MODE,
    LAST_CONTACTS_UPLOAD_TIME,
    OPENED_SOCIAL_CLUB_WALL,
    OPENED_SOCIAL_CLUB_LIST;

    override fun asString() = name
}

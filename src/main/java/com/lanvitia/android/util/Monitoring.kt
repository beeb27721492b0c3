package com.lanvitia.android.util

import com.lanvitia.android.shared.preferences.DeviceSharedPreferences

/**
 * The app's crash monitoring as the activity reads it: the device preferences, where the start
 * records whether the last launch crashed (SystemKey.CRASHED_LAST_LAUNCH).
 */
class Monitoring(val preferences: DeviceSharedPreferences)
